/*
 * The constant's type string is the lowercase value the query sends.
 */
package unnamed

/** The type query of an organization's event list. */
enum class EventPeriodType(val type: String) {
    UPCOMING("upcoming"),
    PAST("past"),
}
