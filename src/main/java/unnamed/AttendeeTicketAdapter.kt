/*
 * Shows each ticket in the list as a full-width TicketCardView. Every card gets the same cover
 * image and attendee details, along with its own ticket. The list is fixed when the adapter is
 * built.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The attendee's tickets of one event, each as a ticket card with the attendee's name and photo. */
class AttendeeTicketAdapter(
    private val context: Context,
    private val tickets: List<DetailDto>,
    private val coverImageUrl: String,
    private val attendeeCode: String,
    private val attendeeName: String,
    private val attendeeGender: String,
    private val attendeeProfileImageUrl: String,
    private val ticketType: String?,
) : RecyclerView.Adapter<AttendeeTicketAdapter.TicketViewHolder>() {

    class TicketViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder =
        TicketViewHolder(TicketCardView(context).apply {
            /**
             * Cards span the width of the list and take whatever height their content needs.
             */
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    /**
     * Only the ticket at this position differs from row to row; every other argument is a
     * constructor value shared by all cards.
     */
    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        (holder.itemView as TicketCardView).bindTicket(
            tickets[position], coverImageUrl, attendeeCode, attendeeName, attendeeGender, attendeeProfileImageUrl, ticketType
        )
    }

    override fun getItemCount(): Int = tickets.size
}
