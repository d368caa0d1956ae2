/*
 * Extension helpers for the schedule screens. The formatters use the device locale, so month names
 * follow its language, and a new formatter is made on each call.
 */
package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Dates as the class schedule screens show them.

/** A calendar at midnight of this date, in the default time zone. */
fun Date.startOfDayCalendar(): Calendar = Calendar.getInstance().apply {
    // Only the time of day is cleared. HOUR_OF_DAY is used rather than HOUR so that afternoon
    // times also go to midnight; for example, 5 Feb 14:37:12.345 becomes 5 Feb 00:00:00.000.
    time = this@startOfDayCalendar
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** Day and month, e.g. "5 Feb". */
fun Date.formatShortDate(): String = SimpleDateFormat("d MMM", Locale.getDefault()).format(this)

/** Day, month and year, e.g. "5 Feb 2025". */
fun Date.formatAppointmentDate(): String = SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(this)

/** Today at the hour and minute of a class time such as "08:30:00". */
fun String.parseTimeToDate(): Date = toTime()

/** A class time such as "08:30:00" as the schedule shows it, "08:30". */
fun String.toClassTimeText(): String = toClassTime()

/** The name of a day numbered from 1 (Monday). */
fun Int.getDayName(context: Context): String = ResourceUtilsKt.getDayName(this, context)
