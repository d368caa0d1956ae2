package unnamed

/**
 * One semester's enrolment or planned schedule. The class itself is [Schedule] (its parcel creator
 * and toString still carry this name); Kotlin callers use either name. Java code uses Schedule.
 */
typealias EnrollmentSemester = Schedule
