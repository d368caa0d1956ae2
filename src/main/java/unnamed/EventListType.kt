/*
 * Each constant carries the lowercase string sent as the list's type.
 */
package unnamed

/** The type query of the student's event lists. */
enum class EventListType(val type: String) {
    UPCOMING("upcoming"),
    PAST("past"),
}
