/*
 * Wraps a day strip and a schedule grid. populate draws the grid for the starting day with the
 * given dates, and each strip selection redraws it for that day without dates, then reports the
 * day to the caller.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import unnamed.LayoutIds
import unnamed.Schedule
import unnamed.ViewIds2
import java.util.Date

class ClassScheduleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        View.inflate(this.context, LayoutIds.view_class_schedule, this)
    }

    fun populate(schedule: Schedule,
                 initialPosition: Int = 0,
                 dates: List<Date> = emptyList(),
                 onDayFiltered: (Int) -> Unit) {
        findViewById<ScheduleDayStrip>(ViewIds2.vStrip).populateDays(initialPosition) { selectedDay ->
            findViewById<ScheduleView>(ViewIds2.vSchedule).setSchedule(schedule, selectedDay)
            onDayFiltered(selectedDay)
        }
        findViewById<ScheduleView>(ViewIds2.vSchedule).setSchedule(schedule, initialPosition, dates)
    }

    fun hideDayStrip() {
        // This hides only the strip; the grid keeps showing the day it last drew.
        findViewById<LinearLayout>(ViewIds2.vStrip).visibility = View.GONE
    }
}
