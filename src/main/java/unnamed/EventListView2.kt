/*
 * Shows a horizontally scrolling list of events. Each call to setEvents builds a new horizontal
 * LinearLayoutManager and a new adapter, so a second call replaces the whole list and click
 * handler rather than updating them. Child views come from a per-instance cache keyed by resource
 * id.
 */
package unnamed

import unnamed.EventListAdapter as EventAdapter

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EventListView2: ConstraintLayout {

    constructor(context: Context) : super(context) {
        inflateLayout(R.layout.view_event_list)
    }

    fun setEvents(events: List<Event>, onEventClicked: (Event) -> Unit) {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        getChildView<RecyclerView>(R.id.rvEvents)!!.apply {
            this.layoutManager = layoutManager
            adapter = EventAdapter(context, events, onEventClicked)
        }
    }

    val viewCache = hashMapOf<Int, View?>()
    inline fun <reified T> getChildView(resId: Int): T {
        val viewWidget = viewCache[resId] ?: findViewById<View>(resId).apply {
            viewCache[resId] = this
        }
        return viewWidget as T
    }

}
