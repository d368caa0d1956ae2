/*
 * Binds each TicketType into a full-width TicketTypeItemView and passes taps back with the row's
 * current adapter position.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The ticket types of the event form; a tap hands on the ticket type and its position. */
class TicketTypeAdapter(
    private val context: Context,
    private val ticketTypes: List<TicketType>,
    private val onTicketTypeClicked: (TicketType, Int) -> Unit,
) : RecyclerView.Adapter<TicketTypeAdapter.TicketTypeViewHolder>() {

    class TicketTypeViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketTypeViewHolder =
        TicketTypeViewHolder(TicketTypeItemView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: TicketTypeViewHolder, position: Int) {
        (holder.itemView as TicketTypeItemView).bind(ticketTypes[position]) {
            // adapterPosition is read at tap time, not when the row was bound, so it follows later
            // moves; while the row is being removed it is NO_POSITION (-1).
            onTicketTypeClicked(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = ticketTypes.size
}
