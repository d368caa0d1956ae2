/*
 * Attendance states, each carrying a status string equal to its own name.
 */
package unnamed

enum class AttendanceStatus(val status: String) {
    PRESENT("PRESENT"), LATE("LATE"), ABSENT("ABSENT")
}
