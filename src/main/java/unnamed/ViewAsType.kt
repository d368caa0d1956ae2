/*
 * The two viewer kinds, each holding its text value "attendee" or "nonAttendee" in type.
 */
package unnamed

/** Whether the event detail is seen by an attendee, who can get a ticket, or by its organizer. */
enum class ViewAsType(val type: String) {
    ATTENDEE("attendee"),
    NON_ATTENDEE("nonAttendee"),
}
