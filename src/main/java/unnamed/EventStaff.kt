package unnamed

/** A staff member of an event, with the number of attendees they have checked in. */
data class EventStaff(
    val id: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val imageUrl: String? = null,
    val total: Int = 0,
)

/** The event cache and the staff screen name the staff member UserItemDto. */
typealias UserItemDto = EventStaff
