package unnamed

/** A profile is complete once the student's citizen id is on record. */
fun StudentProfile.isProfileComplete(): Boolean = citizenId.isNotBlank()
