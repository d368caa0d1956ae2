/*
 * Both values are the scene names in lowercase, with their words run together.
 */
package unnamed

/** The scenes of the menu an event's staff member gets; [scene] is the value the backend sends. */
enum class EventMenuScene(val scene: String) {
    STAFF_ATTENDEE_INFO("staffattendeeinfo"),
    CHECK_IN_ATTENDANCE("checkinattendance"),
}
