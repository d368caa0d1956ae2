package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The head of the Today tab (GET v1/today): the day, the university's events of the day, the
 * online classes of today's classes and the air quality on campus.
 */
data class TodayCard(
    @SerializedName("date") val date: Date = Date(),
    @SerializedName("universityEvents") val universityEvents: List<String> = emptyList(),
    @SerializedName("onlineClasses") val onlineClasses: List<ClassReaction> = emptyList(),
    @SerializedName("aqi") val aqi: Aqi? = null
)
