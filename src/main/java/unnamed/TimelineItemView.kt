/*
 * Draws one timeline entry as a horizontal row inflated from its layout. bind fills the row from a
 * TimelineItem, adds one TimelineBodyView per body and makes a tap report the entry's id. The
 * class is open so the present-entry subclass reuses the same layout and binding and changes only
 * its background.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import edu.au.auspark.R

/**
 * One entry of a day's timeline: its time, a line down to the next entry, and its lines of text.
 * A tap reports the class group the entry belongs to.
 */
open class TimelineItemView(context: Context) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
        // bind looks up the time, line and bodies by the ids of this layout.
        inflateLayout(R.layout.view_timeline_item)
    }

    /** [isLast] drops the line below the last entry of the day. */
    fun bind(item: TimelineItem, onItemClicked: (id: String) -> Unit, isLast: Boolean = false) {
        findViewById<TextView>(R.id.tvTimelineItemTime).text = item.time
        // INVISIBLE rather than GONE keeps the line's space, so the last entry lines up with the
        // others.
        findViewById<View>(R.id.vTimelineItemLine).visibility = if (isLast) View.INVISIBLE else View.VISIBLE
        val bodies = findViewById<LinearLayout>(R.id.llTimelineItemBodies)
        // A view can be bound again, so the old bodies are cleared first; without this the earlier
        // item's lines would stay above the new ones.
        bodies.removeAllViews()
        item.bodies.forEach { body ->
            bodies.addView(TimelineBodyView(context).apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                bindTimelineBody(body)
            })
        }
        // Each bind replaces the listener, so a tap reports the id of the item bound last. A blank
        // id is passed on unchanged.
        setOnClickListener { onItemClicked(item.id) }
    }
}
