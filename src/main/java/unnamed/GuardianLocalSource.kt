package unnamed

/** The device side of [GuardianRepository]: guardians are always read from the backend, so it holds nothing. */
class GuardianLocalSource
