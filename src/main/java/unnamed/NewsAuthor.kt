package unnamed

import com.google.gson.annotations.SerializedName

/** Who published a news article: a faculty, an office or a person. */
data class NewsAuthor(
    @SerializedName("name") val name: String = ""
)
