/*
 * Turns an enrollment semester into a flat list of class slots and draws a header section plus one
 * `DaySectionView` per entry of a day-name string array. The header's list of names is chosen by
 * comparing the earliest slot start time with a configured cutoff. Slots are grouped by
 * `dayIndex`, where array position 0 shows `dayIndex` 1. A date is added to each day label only
 * when exactly seven dates are supplied.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import java.util.Date
import unnamed.ClassSlot
import unnamed.DaySectionView
import unnamed.DefaultsRes
import unnamed.EnrollmentSemester
import unnamed.LayoutIds
import unnamed.ResourceIds3
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.formatShortDate
import unnamed.parseTimeToDate

class ScheduleView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, LayoutIds.view_schedule, this)
    }

    fun setSchedule(schedule: EnrollmentSemester, highlightIndex: Int = 0, dates: List<Date> = emptyList<Date>()) {

        // Each slot carries the semester of the set it came from, which later becomes the third
        // value of its event triple.
        val slots = schedule.courses.flatMap { scheduleSet ->
            scheduleSet.courses.map { slot ->
                ClassSlot(slot.startTime, slot.dayIndex, slot.title, scheduleSet.semester)
            }
        }
        renderSlots(slots, highlightIndex, dates)
    }

    fun renderSlots(slots: List<ClassSlot>, highlightIndex: Int, dates: List<Date>) {
        // Compares parsed times rather than the raw start strings; with no slots, `earliest` is
        // null and the after-cutoff names are used.
        val earliest = slots.minByOrNull { it.startTime.parseTimeToDate() }?.startTime

        val earliestTime = earliest?.parseTimeToDate()
        val dayNames = if (earliestTime == null) {
            DefaultsRes.instance.dayNamesAfterCutoff
        } else if (earliestTime < DefaultsRes.instance.cutoffDate.parseTimeToDate()) {
            DefaultsRes.instance.dayNamesBeforeCutoff
        } else {
            DefaultsRes.instance.dayNamesAfterCutoff
        }

        // Day headers
        findViewById<LinearLayout>(ViewIds2.llSchedule).removeAllViews()

        // The header section gets a single-space label and no events.
        findViewById<LinearLayout>(ViewIds2.llSchedule).addView(
            DaySectionView(context).apply {
                bind(" ", dayNames.toList(), emptyArray(), true, isLast = false)
            }
        )

        // With `highlightIndex` 3, every slot whose `dayIndex` is not 3 is collected, and its
        // title is then blanked; a value of 0 or less blanks nothing.
        val toHighlight = if (highlightIndex > 0)
            slots.filter { it.dayIndex != highlightIndex }
        else emptyList()

        if (toHighlight.isNotEmpty()) {
            // Changes the slot objects in place, so the grouping below, and the caller's list, see
            // the blanked titles.
            toHighlight.forEach { it.title = DefaultsRes.instance.emptyValue }
        }

        val byDay = slots.groupBy { it.dayIndex }
        resources.getStringArray(ResourceIds3.registration_result_day).forEachIndexed { index, s ->
            val eventDate = byDay.getOrElse(index + 1) { emptyList() }.map { Triple(it.startTime, it.title, it.semesterName) }.toTypedArray()
            val showDate = dates.size == 7
            val label = if (showDate) {
                // If the day array is longer than seven, the days after the seventh get an empty
                // date text.
                getResources().getString(StringIds.day_with_date, s, dates.getOrNull(index)?.formatShortDate() ?: "")
            } else {
                s
            }

            findViewById<LinearLayout>(ViewIds2.llSchedule).addView(
                DaySectionView(context).apply {
                    // Only the final entry of the day array is bound with `isLast` set to true.
                    if (index < (resources.getStringArray(ResourceIds3.registration_result_day).size - 1)) {
                        bind(label, dayNames.toList(), eventDate, false, showDate = showDate, isLast = false)
                    } else {
                        bind(label, dayNames.toList(), eventDate, false, showDate = showDate, isLast = true)
                    }
                }
            )
        }
    }

}
