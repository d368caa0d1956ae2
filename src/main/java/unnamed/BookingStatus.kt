/*
 * Booking states, each carrying a status string identical to its name.
 */
package unnamed

enum class BookingStatus(val status: String) {
    AVAILABLE("AVAILABLE"),
    COMPLETED("COMPLETED"),
    CANCELLED("CANCELLED"),
    ABSENT("ABSENT"),
    BOOKED("BOOKED")
}
