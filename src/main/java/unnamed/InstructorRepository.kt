package unnamed

/**
 * The repository of the instructor-side view models, made for one instructor: their Koin factories
 * look it up with the instructor's id as its parameter. Those skeletons call nothing on it yet.
 */
class InstructorRepository(val instructorId: String)
