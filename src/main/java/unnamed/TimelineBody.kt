package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One line of a timeline entry: its [text], a TextStyle [style] ("Header", "Body", "Footer"), an
 * optional icon and a ButtonStyle [colorStyle].
 */
data class TimelineBody(
    @SerializedName("text") val text: String = "",
    @SerializedName("style") val style: String = "",
    @SerializedName("iconUrl") val iconUrl: String = "",
    @SerializedName("colorStyle") val colorStyle: String = ""
)
