/*
 * Each constant's type string is the lowercase value of the query.
 */
package unnamed

/** The type query of a staff member's event list. */
enum class EventType(val type: String) {
    UPCOMING("upcoming"),
    PAST("past"),
}
