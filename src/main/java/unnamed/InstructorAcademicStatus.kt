package unnamed

/** The academic status the instructor's view shows, as [InstructorViewModel] holds it. */
class InstructorAcademicStatus
