package unnamed

/**
 * One entry of the organizer's attendee information menu: its icon (a drawable id as text), the
 * category it opens (a CategoryType) and its title.
 */
data class EventOrganizerAttendeeInfoMenus(
    val icon: String,
    val categoryType: String,
    val title: String,
)

/** The attendee summary list names a menu row MenuSection. */
typealias MenuSection = EventOrganizerAttendeeInfoMenus
