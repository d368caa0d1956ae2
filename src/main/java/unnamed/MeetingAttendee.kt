package unnamed

/** A member of a class group in the instructor's attendance check. */
typealias MeetingAttendee = ClassMember
