/*
 * Shows a fixed list of Items in a RecyclerView and picks one of three view types by which Item
 * field is set. The views are built in code rather than inflated, and binding tells them apart by
 * their class. Every event card, whether single or in the registered row, reports taps through the
 * same onEventClicked.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.widget.event.item.EventLargeItemView

/**
 * The rows of the student's event list: a section header, the registered events as one row of
 * cards, or one event.
 */
class EventListSectionAdapter(
    private val context: Context,
    private val items: List<Item>,
    private val onEventClicked: (Event) -> Unit,
) : RecyclerView.Adapter<EventListSectionAdapter.ItemViewHolder>() {

    /** One row: exactly one of [header], [registeredEvents] and [event] is set. */
    data class Item(
        val header: String?,
        val registeredEvents: List<Event>?,
        val event: Event?,
    )

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The fields are checked in this order, so an Item with no field set counts as EVENT.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item.header != null -> HEADER
            item.registeredEvents != null -> REGISTERED_EVENTS
            else -> EVENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = when (viewType) {
            // Header text is 18sp, with 16dp of padding on three sides and half of that below.
            HEADER -> TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                val padding = DimensionUtils.dpToPx(16, context)
                setPadding(padding, padding, padding, padding / 2)
            }
            REGISTERED_EVENTS -> EventListView(context)
            else -> EventLargeItemView(context)
        }
        // Set here because the views are made without a parent; rows fill the list's width and
        // wrap their height.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // A null registeredEvents binds as an empty row, and an event row whose event is null is
        // left unbound.
        when (val view = holder.itemView) {
            is TextView -> view.text = item.header
            is EventListView -> view.setEvents(item.registeredEvents.orEmpty(), onEventClicked)
            is EventLargeItemView -> item.event?.let { view.bindEvent(it, onEventClicked) }
        }
    }

    override fun getItemCount(): Int = items.size

    private companion object {
        const val HEADER = 0
        const val REGISTERED_EVENTS = 1
        const val EVENT = 2
    }
}
