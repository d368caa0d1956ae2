package unnamed

/**
 * One row of an event's attendee statistics: a faculty or a ticket type ([nationality]), how many
 * of its attendees were checked in ([count]), how many tickets its attendees got ([amount]) and
 * its share of all tickets in percent.
 */
data class Attendee(
    val nationality: String = "",
    val count: Int = 0,
    val amount: Int = 0,
    val percentage: Float = 0f,
)

/** The statistic chart names a row PublisherItemDto. */
typealias PublisherItemDto = Attendee
