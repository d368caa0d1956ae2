/*
 * Maps each category to the display label stored in type.
 */
package unnamed

enum class CategoryType(val type: String) {
    FACULTY("Faculty"),
    TICKET_TYPES("Ticket Type")
}
