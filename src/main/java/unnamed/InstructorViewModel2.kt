package unnamed

/**
 * The second instructor-side view model that [InstructorViewModel2Factory] builds; like
 * [InstructorViewModel], it only receives the instructor's repository.
 */
class InstructorViewModel2(
    instructorRepository: InstructorRepository
) : BaseViewModel()
