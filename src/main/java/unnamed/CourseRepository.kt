package unnamed

/**
 * The repository of the course view models (CourseViewModel, CourseViewModel2), which hold it
 * without calling it yet, so it has no requests of its own.
 */
class CourseRepository
