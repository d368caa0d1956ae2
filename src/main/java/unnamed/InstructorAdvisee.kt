package unnamed

/** An advisee in the instructor's advisee list, as [InstructorViewModel] holds it. */
class InstructorAdvisee
