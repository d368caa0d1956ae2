package unnamed

/**
 * A ticket type of an event as the attendee picks it: the ticket type's id, its name, its price
 * and how many days are left to get it (null when there is no end).
 */
data class TicketOption(
    val ticketId: Long = 0,
    val title: String = "",
    val amount: Double = 0.0,
    val deadline: Int? = null,
)
