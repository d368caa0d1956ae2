/*
 * Inflates a ticket-type row and binds a TicketType to it: name, description, valid-until date,
 * quantity and a click callback. bind sets each text from the ticket and picks the quantity line
 * by whether the count is positive.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class TicketTypeItemView(
    context: Context
) : ConstraintLayout(context) {

    init {
        inflateLayout(
            this,
            LayoutIds.view_ticket_type_item
        )
    }

    fun bind(
        ticketType: TicketType,
        onTicketTypeItemClicked: (TicketType) -> Unit,
    ) {
        // set data
        findViewById<USparkTextView>(ViewIds.tvTicketType).apply {
            text = ticketType.name
        }
        findViewById<USparkTextView>(ViewIds.tvDescription).apply {
            text = ticketType.description
        }
        findViewById<USparkTextView>(ViewIds.tvValidDate).apply {
            // The formatted validUntil date fills the ticket_valid_until string resource.
            text = resources.getString(
                StringIds.ticket_valid_until,
                ticketType.validUntil.formatEventCreateDate()
            )
        }

        // Only a positive quantity is formatted, with zero decimal places; zero or a negative
        // count shows the ticket_no_quantity text instead.
        if (ticketType.quantity > 0) {
            findViewById<USparkTextView>(ViewIds.tvQuantity).apply {
                text = resources.getString(
                    StringIds.ticket_quantity,
                    NumberFormatUtils.formatDecimal(ticketType.quantity.toDouble(), 0)
                )
            }
        } else {
            findViewById<USparkTextView>(ViewIds.tvQuantity).apply {
                text = resources.getString(StringIds.ticket_no_quantity)
            }
        }

        // only clickable when the value is zero
        if (ticketType.id == 0L) {
            // For any other id, this call sets no listener.
            setOnClickListener {
                onTicketTypeItemClicked.invoke(ticketType)
            }
        }
    }
}
