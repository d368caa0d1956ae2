/*
 * Shows events in a horizontally scrolling list. The init block inflates the event-list layout.
 * Each setEvents call gives the RecyclerView a new horizontal layout manager and a new
 * EventListAdapter built from the events and the click callback.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EventListView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(LayoutIds.view_event_list)
    }

    fun setEvents(events: List<Event>, onEventClicked: (Event) -> Unit) {
        findViewById<RecyclerView>(ViewIds2.rvEvents).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = EventListAdapter(context, events, onEventClicked)
        }
    }
}
