/*
 * Shows one month as a title plus a calendar grid of event spans. bindMonth sets up a Calendar at
 * local midnight on the 1st of the month and formats the header from it. It then passes that same
 * Calendar to buildDayEntries, which walks the days, picks one event per day and merges
 * consecutive days of the same event into a single entry. A fresh CalendarView then draws those
 * entries.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import whiz.u.library.widget.general.USparkTextView
import java.util.Calendar
import java.util.Locale

class CalendarMonthView(context: Context): LinearLayout(context) {

    init {
        inflateLayout(this, LayoutIds.viewCalendarMonth)
    }

    /**
     * Reads and advances the given Calendar, which must start on the first day of the month. When
     * this returns, the Calendar points at the 1st of the next month.
     */
    fun buildDayEntries(month: CalendarMonth, calendar: Calendar): List<CalendarView.CalendarDay> {
        val entries = mutableListOf<CalendarView.CalendarDay>()
        // Calendar.MONTH counts from zero and month.month counts from one, so March (3) is
        // compared as 2.
        val currentMonth = month.month - 1

        // Sorting by start time lets the fold below keep the earliest-starting event when levels
        // tie.
        val sortedEvents = month.events.sortedWith { left, right ->
            compareValues(left.startedAt, right.startedAt)
        }

        // The loop stops once adding a day rolls the month over, for example from 31 Jan to 1 Feb.
        while (calendar[Calendar.MONTH] == currentMonth) {
            val date = calendar.time
            val events = sortedEvents.filter { date >= it.startedAt && date <= it.endedAt }

            if (events.isNotEmpty()) {
                val day = calendar[Calendar.DAY_OF_MONTH]
                // Keeps the event with the highest parsed level, and prev wins ties. With levels
                // 2, 3, 3 the result is the first event at level 3.
                val event = events.drop(1).fold(events.first()) { prev, current ->
                    val prevLevel = TermParser.parse(prev.type).value
                    val currentLevel = TermParser.parse(current.type).value

                    if (prevLevel >= currentLevel) prev else current
                }

                // The entry of the same event that ends right before this day, if there is exactly one
                val previousDay = entries.singleOrNull { it.day + it.span == day && it.title == event.title }

                // A new run starts when no entry ends here with this title. It also starts when
                // the level differs, as in the else branch.
                if (previousDay == null) {
                    val type = TermParser.parse(event.type)
                    val entry = CalendarView.CalendarDay(day, 1, type, event.title, event.colorCode)

                    entries.add(entry)
                }
                else if (TermParser.parse(event.type).value == previousDay.level.value) {
                    // Each day adds at most one entry, and an extended entry keeps its start day,
                    // so this removes only the entry being grown. An entry at day 3 with span 2
                    // becomes span 3 on day 5.
                    entries.removeAll { it.day == previousDay.day }

                    val span = previousDay.span + 1
                    val entry = CalendarView.CalendarDay(
                        previousDay.day, span, previousDay.level,
                        previousDay.title, previousDay.colorCode
                    )
                    entries.add(entry)
                }
                else {
                    val type = TermParser.parse(event.type)
                    val entry = CalendarView.CalendarDay(
                        day, 1, type, event.title, event.colorCode
                    )
                    entries.add(entry)
                }
            }

            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return entries
    }

    fun bindMonth(calendar: CalendarMonth) {
        val c = Calendar.getInstance()
        c[Calendar.YEAR] = calendar.year
        c[Calendar.MONTH] = calendar.month - 1
        c[Calendar.DAY_OF_MONTH] = 1
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0

        findViewById<USparkTextView>(ViewIds2.tvMonthYear).text =
            c.time.formatMonthYear().uppercase(Locale.getDefault())

        val days = buildDayEntries(calendar, c)

        // Clearing first keeps a rebind from stacking a second grid.
        findViewById<FrameLayout>(ViewIds2.flCalendar).removeAllViews()
        findViewById<FrameLayout>(ViewIds2.flCalendar).addView(
            CalendarView(context).apply {
                show(calendar.month, calendar.year, days, false)
            }
        )
    }
}
