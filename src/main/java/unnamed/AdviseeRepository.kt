package unnamed

/** The advisor's side of advising (their advisees); no screen of the student app loads from it. */
class AdviseeRepository
