package unnamed

import com.google.gson.JsonObject
import java.util.Date

/**
 * An attendee's ticket for one event: its QR code, or its place in the queue and the time it was
 * got, with the ticket type and the purchase it came from.
 */
data class DetailDto(
    val qrCode: String? = null,
    val sequence: Int? = null,
    val purchasedAt: Date? = null,
    val ticketInfo: TicketType? = null,
    val purchaseInfo: JsonObject? = null,
)

/** The check-in screen names the attendee's ticket TicketDto. */
typealias TicketDto = DetailDto
