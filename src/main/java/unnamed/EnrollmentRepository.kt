package unnamed

/**
 * The enrollment screens' repository: ContentRepository, which answers the current, weekly,
 * per-term and previous semesters' enrollments from the schedule cache and the backend.
 */
typealias EnrollmentRepository = ContentRepository
