package unnamed

/**
 * The attendance-event flag of a course as CourseViewModel holds it. Nothing reads its fields
 * yet, so it declares none.
 */
class GetAttendanceEventFlag
