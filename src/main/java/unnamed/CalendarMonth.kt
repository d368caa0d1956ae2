package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One month of the academic calendar, as the backend lists them: the month (1 for January), its
 * year, the semester it belongs to ("term/year") and its events.
 */
data class CalendarMonth(
    @SerializedName("month") val month: Int = 1,
    @SerializedName("year") val year: Int = 0,
    @SerializedName("semester") val semester: String = "",
    @SerializedName("events") val events: List<AcademicCalendarEvent> = emptyList(),
)
