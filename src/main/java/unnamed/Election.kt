package unnamed

import com.google.gson.annotations.SerializedName

/** The running election or referendum: its poster image and the page that explains it. */
data class Election(
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("infoUrl") val infoUrl: String = ""
)
