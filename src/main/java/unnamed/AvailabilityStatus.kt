/*
 * Availability states, each carrying a status string; NOT_AVAILABLE's contains a space.
 */
package unnamed

enum class AvailabilityStatus(val status: String) {
    AVAILABLE("AVAILABLE"),
    PENDING("PENDING"),
    COMPLETE("COMPLETE"),
    NOT_AVAILABLE("NOT AVAILABLE")
}
