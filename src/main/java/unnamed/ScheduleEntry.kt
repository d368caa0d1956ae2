/*
 * Copies one CourseDetail's fields into a schedule row when it is built, and classes always holds
 * exactly that one meeting.
 */
package unnamed

import java.util.Date

/** One class meeting of a semester's schedule: when and where it is held, and the class itself. */
class ScheduleEntry(meeting: CourseDetail) {
    val date: Date? = meeting.date
    val time: String? = meeting.startTime
    val endTime: String? = meeting.endTime
    val room: String? = meeting.room
    val title: String? = meeting.title
    val note: String? = meeting.note
    val className: String? = meeting.className
    val classes: List<CourseDetail> = listOf(meeting)
}
