package unnamed

/**
 * The attendee summary an event's staff member sees: how many got a ticket ([enrollmentCount]),
 * how many came ([participantCount]) and the checked-in share in percent ([checkedInCount]).
 */
data class EventStaffAttendeeInfoSummary(
    val participantCount: Int = 0,
    val enrollmentCount: Int = 0,
    val checkedInCount: Int = 0,
)

/** The staff repository names the summary EventInfo. */
typealias EventInfo = EventStaffAttendeeInfoSummary
