/*
 * Binds each position's event to an EventLargeItemView built in code and passes the same click
 * callback to every card, so the caller learns which event was tapped.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.widget.event.item.EventLargeItemView

/** An organization's events, one large event card each. */
class EventOrganizationEventAdapter(
    private val context: Context,
    private val events: List<Event>,
    private val onEventClicked: (Event) -> Unit,
) : RecyclerView.Adapter<EventOrganizationEventAdapter.EventViewHolder>() {

    class EventViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * There is only one view type, so viewType is ignored; the layout params are set because the
     * card is created without its parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder(EventLargeItemView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        (holder.itemView as EventLargeItemView).bindEvent(events[position], onEventClicked)
    }

    override fun getItemCount(): Int = events.size
}
