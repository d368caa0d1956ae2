package unnamed

import java.util.Date

/**
 * An event as the v3 event endpoints give it. The screens read some fields under other names
 * (title, place, organizer, startTime ...); those are the same values read through properties.
 */
data class Event(
    val id: Long = 0,
    val name: String = "",
    val nameEn: String = "",
    val nameTh: String = "",
    val venue: String = "",
    val venueEn: String = "",
    val venueTh: String = "",
    val description: String = "",
    val description2: String = "",
    val imageUrl: String = "",
    val coverImageUrl: String = "",
    val organizedBy: String = "",
    val organizedBy2: String = "",
    val termAndCondition: String = "",
    val termAndCondition2: String = "",
    val startedAt: Date = Date(),
    val endedAt: Date = Date(),
    val contacts: List<Contact> = listOf(),
    val tickets: List<TicketType>? = null,
    val ticketTypes: List<TicketOption>? = null,
    val audienceGroups: List<Audience>? = null,
) {
    val eventId: Long get() = id
    val title: String? get() = name
    val place: String get() = venue
    val organizer: String get() = organizedBy
    val termsAndConditions: String get() = termAndCondition
    val startTime: Date get() = startedAt
    val endTime: Date get() = endedAt
    val startDate: Date get() = startedAt
    val endDate: Date get() = endedAt
}

/** The event views and the home feed name the event ItemDto. */
typealias ItemDto = Event
