package unnamed

/**
 * The student's attendance in one class group (GET v3/classgroups/{id}/attendances): how many
 * classes they were present, late and absent at, and each class with the student's [AttendanceClass.status].
 */
class Attendance(
    val classGroupId: String = "",
    val presentCount: Int = 0,
    val lateCount: Int = 0,
    val absentCount: Int = 0,
    val classes: List<AttendanceClass> = emptyList(),
)

/** The attendance as the attendance widgets name it. */
typealias AttendanceInfo = Attendance
