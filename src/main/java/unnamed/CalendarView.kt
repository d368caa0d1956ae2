/*
 * Builds a month grid from plain views each time show is called. The grid has a header of
 * two-letter weekday names, blank cells up to the first weekday, one cell per day and blank cells
 * that complete the last week. Each day cell takes the first matching CalendarDay in list order,
 * which sets its tint and its spoken label. Rows are LinearLayouts of equally weighted TextViews,
 * so the cells share the width evenly.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * A month as a grid of weeks, Sunday first, with the marked days tinted: the academic calendar's
 * events, or the days holding examinations.
 */
class CalendarView(context: Context) : LinearLayout(context) {

    /**
     * A marked stretch of the month: [span] days from [day], or, on a counted calendar, [span]
     * items on [day]. [colorCode] ("#RRGGBB") tints it; without one the [level] picks the tint.
     */
    data class CalendarDay(
        val day: Int,
        val span: Int,
        val level: ExamType,
        val title: String,
        val colorCode: String = "",
    )

    init {
        orientation = VERTICAL
    }

    /**
     * Draws [month] (1 for January) of [year]. With [isCountShown] each entry marks its day alone
     * and shows how many items the day holds.
     */
    fun show(month: Int, year: Int, days: List<CalendarDay>, isCountShown: Boolean) {
        // Old rows are removed first, so repeated calls redraw the grid instead of adding to it.
        removeAllViews()
        // shortWeekdays is indexed by Calendar.SUNDAY through SATURDAY (1 to 7) and leaves index 0
        // empty. take(2) cuts names such as "Mon" to "Mo".
        val weekdays = DateFormatSymbols(Locale.getDefault()).shortWeekdays
        addView(row((Calendar.SUNDAY..Calendar.SATURDAY).map { weekdays[it].take(2) to null }))

        val calendar = Calendar.getInstance().apply {
            // clear() drops the current time, so only the year, the month and day 1 are set. The
            // month is shifted because Calendar counts months from zero.
            clear()
            set(year, month - 1, 1)
        }
        val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The number of blank cells before day 1. A month starting on a Wednesday (DAY_OF_WEEK 4)
        // gets 3.
        val leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val cells = MutableList<Pair<String, CalendarDay?>>(leading) { "" to null }
        for (day in 1..lastDay) {
            // Earlier entries win when several cover a day. In span mode an entry with day 10 and
            // span 3 marks days 10, 11 and 12, and a span of 0 or less marks nothing.
            val entry = days.firstOrNull {
                if (isCountShown) it.day == day else day >= it.day && day < it.day + it.span
            }
            // In count mode a span above 1 adds the count, so day 12 with span 3 shows "12 (3)". A
            // count of 1 shows the day alone.
            val text = if (isCountShown && entry != null && entry.span > 1) "$day (${entry.span})" else day.toString()
            cells.add(text to entry)
        }
        // Pads to whole weeks. For example, 3 leading cells plus 30 days make 33 cells, padded to
        // 35 for five rows.
        while (cells.size % 7 != 0) cells.add("" to null)
        cells.chunked(7).forEach { addView(row(it)) }
    }

    private fun row(cells: List<Pair<String, CalendarDay?>>) = LinearLayout(context).apply {
        orientation = HORIZONTAL
        cells.forEach { (text, entry) ->
            addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                textSize = 12f
                // 6dp, turned into pixels for this screen's density.
                val padding = (6 * resources.displayMetrics.density).toInt()
                setPadding(0, padding, 0, padding)
                if (entry != null) {
                    setBackgroundColor(tint(entry))
                    setTextColor(Color.WHITE)
                    contentDescription = entry.title
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun tint(entry: CalendarDay): Int = try {
        // An empty code raises the same exception type that parseColor throws for a bad code, so
        // both cases fall through to the tint of the level.
        Color.parseColor(entry.colorCode.ifEmpty { throw IllegalArgumentException("No color code") })
    } catch (e: IllegalArgumentException) {
        when (entry.level) {
            ExamType.HOLIDAY -> Color.rgb(0xE5, 0x39, 0x35)
            ExamType.EXAM -> Color.rgb(0xFB, 0x8C, 0x00)
            ExamType.CLASS -> Color.rgb(0x43, 0xA0, 0x47)
            ExamType.REGISTRATION -> Color.rgb(0x1E, 0x88, 0xE5)
            ExamType.EVENT -> Color.rgb(0x75, 0x75, 0x75)
        }
    }
}
