package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One entry of a day's timeline. [id] is the class group the entry belongs to, blank when it
 * belongs to none; a [style] containing ButtonStyle.PRIMARY marks the entry in progress.
 */
data class TimelineItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("style") val style: String = "",
    @SerializedName("time") val time: String = "",
    @SerializedName("bodies") val bodies: List<TimelineBody> = emptyList()
)
