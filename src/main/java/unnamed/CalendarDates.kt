package unnamed

import android.content.Context
import java.util.Calendar
import java.util.Date

// Dates as the academic calendar and the exam calendar show them.

/** The day of the month, e.g. "5". */
fun Date.formatDayNumber(): String = DateFormatsKt.toDayNumber(this)

/** The short day name, e.g. "Mon". */
fun Date.formatDayAbbreviatedName(): String = DateFormatsKt.toDayAbbreviatedName(this)

/** The month's name, e.g. "February". */
fun Date.formatMonthName(): String = DateFormatsKt.toMonthName(this)

/** The month's name and year, e.g. "February 2025" (the Buddhist era year in Thai). */
fun Date.formatMonthYear(): String = DateFormatsKt.toMonthYear(this)

/** The year, in the Buddhist era in Thai. */
fun Date.getYearNumber(): Int = DateFormatsKt.yearNumber(this)

/** The size in pixels of a dimension resource. */
fun Context.getFontSize(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/** Month numbers as the academic calendar uses them. */
object TimeZoneUtils {

    /** The month of [date] in the default time zone, 1 for January. */
    @JvmStatic
    fun monthOf(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.MONTH) + 1
}
