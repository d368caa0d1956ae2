/*
 * Renders one month of an exam calendar: a month name and year header taken from the first exam,
 * and a CalendarView showing how many exams fall on each day. populate parses the month and year
 * from monthYear with a delimiter that BlockTitleProvider supplies on first use, then groups the
 * exams by day.
 */
package whiz.u.library.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import java.util.Locale
import unnamed.BlockTitleProvider
import unnamed.CalendarView
import unnamed.ExamType
import unnamed.ExaminationDetail
import unnamed.LayoutIds
import unnamed.ViewIds2
import unnamed.formatDayNumber
import unnamed.formatMonthName
import unnamed.getYearNumber
import unnamed.inflateLayout
import whiz.u.library.widget.general.USparkTextView

class CalendarBlockView : LinearLayout {

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs)

    private val dateFormatDelimiter: String by lazy(BlockTitleProvider(this))

    init {
        inflateLayout(LayoutIds.T)
    }

    fun populate(monthYear: String, exams: List<ExaminationDetail>) {
        // Splitting by the delimiter must give at least two integers, month first and then year.
        // Fewer parts throw an index error, and parts that are not numbers throw
        // NumberFormatException.
        val (month, year) = monthYear.split(dateFormatDelimiter).let {
            it[0].toInt() to it[1].toInt()
        }

        findViewById<USparkTextView>(ViewIds2.d8).text =
            exams.getOrNull(0)?.date?.formatMonthName()?.uppercase(Locale.getDefault())

        // With no exams the safe call gives null, and toString turns it into the text "null".
        findViewById<USparkTextView>(ViewIds2.Oa).text =
            exams.getOrNull(0)?.date?.getYearNumber().toString()

        // Exams grouped by day of month; an unknown day counts as 0
        val dayGroups = exams.groupBy { it.date?.formatDayNumber()?.toIntOrNull() ?: 0 }
        // Each day becomes one CalendarDay that carries its exam count, so two exams on the 5th
        // give day 5 with a count of 2.
        val calendarDays = dayGroups.map { day ->
            CalendarView.CalendarDay(
                day.key,
                day.value.size,
                ExamType.EXAM,
                ""
            )
        }
        // Each call adds a new CalendarView to the frame and leaves the earlier ones in place.
        findViewById<FrameLayout>(ViewIds2.y1).apply {
            CalendarView(this@CalendarBlockView.context).apply {
                show(month, year, calendarDays, true)
            }.also(::addView)
        }
    }

}
