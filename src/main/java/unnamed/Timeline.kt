package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

/** The student's timeline of one day (GET v1/today/timeline): classes, exams and appointments in order. */
data class Timeline(
    @SerializedName("date") val date: Date = Date(),
    @SerializedName("differenceDay") val differenceDay: Int = 0,
    @SerializedName("items") val items: List<TimelineItem> = emptyList()
)
