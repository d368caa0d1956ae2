/*
 * Renders the detail list under the schedule grid from a Schedule. renderSchedule first copies
 * each day's date, times, room and labels onto its classes, then clears the container and rebuilds
 * it. Day number 0 draws grouped enrollment lists followed by plain items; any other number draws
 * that day's timed classes as detail rows. The private comparators set the ordering for each
 * branch, and online-class links reach only the rows that take them.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.ClassScheduleItemView
import unnamed.CourseDetail
import unnamed.CourseDetailView
import unnamed.EnrollmentListView
import unnamed.LayoutIds
import unnamed.OnlineClass
import unnamed.Schedule
import unnamed.ViewIds2

class ClassScheduleDetailSection(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        inflate(this.context, LayoutIds.view_class_schedule_detail_section, this)
    }

    fun renderSchedule(schedule: Schedule,
                       shownDetailDayNumber: Int = 0,
                       todayOnlineClasses: List<OnlineClass> = emptyList(),
                       isDayNameShown: Boolean,
                       onOnlineClassClicked: (String) -> Unit = {},
                       isOnlineClassVisible: Boolean,
                       isInstructorNameVisible: Boolean,
                       isOtherClassShown: Boolean) {
        val allClasses = mutableListOf<CourseDetail>()
        // Mutates each CourseDetail in place, copying the day-level fields.
        for (day in schedule.entries) {
            for (clazz in day.classes) {
                clazz.date = day.date
                clazz.startTime = day.time
                clazz.endTime = day.endTime
                clazz.room = day.room
                clazz.title = day.title
                clazz.note = day.note
                clazz.className = day.className
            }
            allClasses.addAll(day.classes)
        }

        val container = findViewById<LinearLayout>(ViewIds2.llClassDetails)
        // The container is cleared on every call, so a repeated render replaces the rows instead
        // of appending to them.
        container.removeAllViews()

        when (shownDetailDayNumber) {
            0 -> {
                // Two stable sorts run here and the last one wins, so rows are ordered by
                // groupName and, within a group, by sortOrder. Example: the (groupName, sortOrder)
                // pairs (B,1), (A,2), (A,1) become (A,1), (A,2), (B,1).
                val sorted = allClasses.filter { it.dayNumber != 0 }
                    .sortedWith(SorterComparator())
                    .sortedWith(SorterComparator2())
                // groupBy keeps first-appearance order, so the groups come out in groupName order.
                val dateGroups = sorted.groupBy { it.groupName }

                // Untimed classes are those with no day number or with both times at midnight. A
                // class that has a day number and both times at midnight is also in a group above,
                // so it can appear both there and here.
                val regularClasses = allClasses.filter {
                    it.dayNumber == 0 || (it.fromTime == "00:00:00" && it.untilTime == "00:00:00")
                }.sortedWith(SorterComparator1())

                for (entry in dateGroups) {
                    val group = entry.value
                    // A group is drawn only if at least one member has both times away from
                    // midnight. Otherwise the whole group is skipped, and its midnight-only
                    // classes show up only as plain items below.
                    if (group.any { it.fromTime != "00:00:00" && it.untilTime != "00:00:00" }) {
                        val enrollView = EnrollmentListView(context)
                        enrollView.bindEnrollments(group, todayOnlineClasses, onOnlineClassClicked,
                            isOnlineClassVisible, isInstructorNameVisible)
                        container.addView(enrollView)
                    }
                }

                // The plain items are added after every enrollment list.
                for (c in regularClasses) {
                    val view = ClassScheduleItemView(context)
                    view.bind(c)
                    container.addView(view)
                }
            }
            else -> {
                val filtered = allClasses.filter {
                    // Classes whose start and end times are equal are dropped.
                    it.dayNumber == shownDetailDayNumber && it.fromTime != it.untilTime
                }
                // Times compare as strings, so "08:00:00" sorts before "13:00:00" as long as
                // values are zero-padded.
                val sorted = filtered.sortedWith(SorterComparator3())
                if (sorted.isNotEmpty()) {
                    sorted.indices.forEach { index ->
                        val view = CourseDetailView(context)
                        // The first online class with a matching scheduleId supplies the link; if
                        // none matches, the link is null.
                        val link = todayOnlineClasses.firstOrNull {
                            it.scheduleId == sorted[index].scheduleId
                        }?.link
                        // The second argument is true only for the final row.
                        view.bind(sorted[index], index == sorted.lastIndex,
                            link, onOnlineClassClicked,
                            isOnlineClassVisible, isInstructorNameVisible)
                        container.addView(view)
                    }
                }
            }
        }
    }

    /**
     * Orders by sortOrder through compareValues, which ranks null below any value.
     */
    private class SorterComparator : java.util.Comparator<CourseDetail> {
        override fun compare(lhs: CourseDetail, rhs: CourseDetail): Int {
            return compareValues(lhs.sortOrder, rhs.sortOrder)
        }
    }

    /**
     * Orders by groupName; because it is applied last in the day-0 sort, it decides the primary
     * order.
     */
    private class SorterComparator2 : java.util.Comparator<CourseDetail> {
        override fun compare(lhs: CourseDetail, rhs: CourseDetail): Int {
            return compareValues(lhs.groupName, rhs.groupName)
        }
    }

    /**
     * Orders the detail rows by their start-time string.
     */
    private class SorterComparator3 : java.util.Comparator<CourseDetail> {
        override fun compare(lhs: CourseDetail, rhs: CourseDetail): Int {
            return compareValues(lhs.fromTime, rhs.fromTime)
        }
    }

    /**
     * Uses the same groupName ordering as SorterComparator2, here for the plain untimed items.
     */
    private class SorterComparator1 : java.util.Comparator<CourseDetail> {
        override fun compare(lhs: CourseDetail, rhs: CourseDetail): Int {
            return compareValues(lhs.groupName, rhs.groupName)
        }
    }
}
