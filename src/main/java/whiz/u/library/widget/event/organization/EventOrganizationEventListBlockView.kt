/*
 * A RecyclerView block listing an organization's events. bind installs a layout manager, a single
 * divider and an adapter, and remembers the click callback. setEventListContent later replaces the
 * adapter with one built over new events using that remembered callback, so bind should run first.
 */
package whiz.u.library.widget.event.organization

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.DrawableRes
import unnamed.EventOrganizationEventAdapter
import unnamed.IdRes
import unnamed.ItemDto
import unnamed.LayoutRes
import unnamed.inflateLayout

class EventOrganizationEventListBlockView(context: Context, attrs : AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Defaults to a no-op, so an adapter built by setEventListContent before any bind ignores
     * clicks.
     */
    private var eventClickListener : (ItemDto) -> Unit = {}

    init {
        inflateLayout(LayoutRes.view_event_organization_event_list_block)
    }

    fun bind(events: List<ItemDto>,
             onEventClicked: (event: ItemDto) -> Unit){
        // The callback is stored so that later setEventListContent calls keep the same click
        // behaviour.
        eventClickListener = onEventClicked
        with(findViewById<RecyclerView>(IdRes.rvEvent)){
            val manager = LinearLayoutManager(context)
            layoutManager = manager
            // The count check keeps repeated bind calls from adding more than one divider. The !!
            // throws if the divider drawable is missing.
            if (itemDecorationCount == 0)
                addItemDecoration(
                    DividerItemDecoration(context, 1).apply {
                        setDrawable(
                            ContextCompat.getDrawable(
                                context,
                                DrawableRes.divider_organization_event_list
                            )!!
                        )
                    }
                )
            adapter =
                EventOrganizationEventAdapter(
                    context,
                    events,
                    onEventClicked
                )
        }
    }

    fun setEventListContent(events: List<ItemDto>){
        // A new adapter is assigned rather than the old one's data being changed, so each call
        // builds a fresh adapter over the given list.
        findViewById<RecyclerView>(IdRes.rvEvent).adapter =
            EventOrganizationEventAdapter(context, events, eventClickListener)
        findViewById<RecyclerView>(IdRes.rvEvent).adapter?.notifyDataSetChanged()
    }
}
