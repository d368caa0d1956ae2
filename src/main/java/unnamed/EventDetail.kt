/*
 * Holds one event's attendee counts, each 0 unless given, behind accessor functions that return
 * the fields unchanged; the two icon functions give drawable ids as text.
 */
package unnamed

/**
 * An event's attendee information for its organizer: the tickets it offers, how many were got and
 * used, and how many ticket types and faculties its attendees fall into.
 */
data class EventDetail(
    val totalTicket: Int = 0,
    val totalBought: Int = 0,
    val totalRedeemed: Int = 0,
    val totalTicketTypes: Int = 0,
    val totalFaculties: Int = 0,
) {
    fun totalTicketAvailable(): Int = totalTicket

    fun totalTicketBought(): Int = totalBought

    fun totalTicketRedeemed(): Int = totalRedeemed

    fun ticketTypeTotal(): Int = totalTicketTypes

    fun facultyTotal(): Int = totalFaculties

    /**
     * The id's decimal digits as a string, the form the attendee menu rows keep their icons in.
     */
    fun ticketTypeIcon(): String = DrawableIds.ic_ticket_types.toString()

    fun facultyIcon(): String = DrawableIds.ic_faculty.toString()
}

/** The attendee summary view names the attendee information EventOrganizerAttendeeInfoSummary. */
typealias EventOrganizerAttendeeInfoSummary = EventDetail
