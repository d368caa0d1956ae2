/*
 * Shows a segmented, pull-to-refresh list of events with registered events grouped ahead of the
 * rest. bind must run first: it sets up the segment control, the refresh callback, the layout
 * manager, one divider and an EventListSectionAdapter built over this view's items list.
 * updateItems then clears and refills that same list object and notifies whatever adapter the
 * RecyclerView holds. selectedSegment persists between bind calls, so rebinding keeps the segment
 * the user last chose.
 */
package whiz.u.library.widget.event.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.DrawableRes
import unnamed.EventListSectionAdapter
import unnamed.IdRes
import unnamed.ItemDto
import unnamed.LayoutRes
import unnamed.Resource3
import unnamed.StringRes
import unnamed.inflateLayout
import unnamed.showViewStateOf
import whiz.u.library.widget.general.EventSegmentView
import whiz.u.library.widget.general.USparkTextView

class EventListActivityView(context : Context, attrs : AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * This is the single list instance handed to every adapter that bind creates. It is never
     * reassigned, only cleared and refilled by updateItems.
     */
    private val items: MutableList<EventListSectionAdapter.Item> = mutableListOf()
    /**
     * Holds the index of the segment last chosen. It starts at 0 and is passed back to
     * EventSegmentView on each bind.
     */
    private var selectedSegment = 0

    init {
        inflateLayout(LayoutRes.view_event_list_activity)
    }

    fun bind(
        segmentTitles: List<String>,
        events: List<ItemDto>,
        registeredEvents: List<ItemDto>,
        onRefresh: () -> Unit,
        onEventClicked: (ItemDto) -> Unit,
        onEventSegmentClicked: (Int) -> Unit
    ){
        // The empty label shows only when both lists are empty; for example, one registered event
        // and no others still hides it. Only bind updates this label, and updateItems leaves it as
        // it is.
        if (events.isEmpty() && registeredEvents.isEmpty())
            showNoEvents(true)
        else
            showNoEvents(false)

        // The index is stored before the caller is notified, so a later bind redraws the segment
        // control with this selection.
        findViewById<EventSegmentView>(IdRes.vEventSegment).bind(segmentTitles, selectedSegment){
            selectedSegment = it
            onEventSegmentClicked(it)
        }
        findViewById<SwipeRefreshLayout>(IdRes.srlContainer).setOnRefreshListener {
            onRefresh()
        }

        // Each bind creates a new layout manager and adapter. The decoration count check stops a
        // second bind from adding a second divider.
        with(findViewById<RecyclerView>(IdRes.rvEvent)) {
            val manager = LinearLayoutManager(this@EventListActivityView.context)
            layoutManager = manager
            if (itemDecorationCount == 0)
                addItemDecoration(DividerItemDecoration(context, manager.orientation).apply {
                    // The !! throws if the divider drawable cannot be resolved.
                    setDrawable(
                        ContextCompat.getDrawable(
                            context,
                            DrawableRes.divider_event_list
                        )!!
                    )
                })
            // The adapter is created before updateItems fills items on the next step. The
            // notifyDataSetChanged call inside updateItems brings it up to date.
            adapter = EventListSectionAdapter(context, items, onEventClicked)
        }

        updateItems(events, registeredEvents)
    }

    /**
     * This can be called after bind to refresh the data. If it runs before bind, the adapter is
     * null, so the notify step is skipped but items is still replaced.
     */
    fun updateItems(events: List<ItemDto>, registeredEvents:List<ItemDto>){
        items.clear()
        items.addAll(buildItems(events, registeredEvents))

        findViewById<RecyclerView>(IdRes.rvEvent).adapter?.notifyDataSetChanged()
    }

    /**
     * Example: 2 registered and 3 other events give 6 items: header, one item holding both
     * registered events, header, then 3 single-event items. Headers appear only when both lists
     * are non-empty; the registered group appears whenever there are registered events.
     */
    private fun buildItems(events: List<ItemDto>, registeredEvents: List<ItemDto>) : List<EventListSectionAdapter.Item>{
        val items: MutableList<EventListSectionAdapter.Item> = mutableListOf()
        if (registeredEvents.any() && events.isNotEmpty()){
            items.add(EventListSectionAdapter.Item(context.getString(StringRes.registered_events_header), null, null))
            items.add(EventListSectionAdapter.Item(null, registeredEvents, null))
            items.add(EventListSectionAdapter.Item(context.getString(StringRes.events_header), null, null))
        } else if (registeredEvents.any()) {
            items.add(EventListSectionAdapter.Item(null, registeredEvents, null))
        }
        items.addAll(events.map { EventListSectionAdapter.Item(null, null, it) })

        return items
    }

    /**
     * A null value is treated as not loading.
     */
    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        findViewById<SwipeRefreshLayout>(IdRes.srlContainer).isRefreshing = isLoading ?: false
    }

    fun setLatestTextUpdated(dataWrapper: Resource3<out Any?>?) {
        val lastUpdatedTextView = findViewById<USparkTextView>(IdRes.tvLatestUpdated)
        lastUpdatedTextView.showViewStateOf(dataWrapper)
    }

    /**
     * GONE, unlike INVISIBLE, removes the label from the layout so it takes no space.
     */
    fun showNoEvents(isShow: Boolean){
        if (isShow)
            findViewById<USparkTextView>(IdRes.tvNoEvents).visibility = View.VISIBLE
        else
            findViewById<USparkTextView>(IdRes.tvNoEvents).visibility = View.GONE
    }
}
