/*
 * Adds one card per event to a vertical container. Each card is inflated from the item layout and
 * filled with the event's image, name, start date and venue. Tapping a card passes that event to
 * onEventClicked.
 */
package whiz.u.library.widget.today_event

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import edu.au.auspark.R
import unnamed.DateFormatsKt
import unnamed.Event
import unnamed.inflateLayout
import unnamed.showImageUrl

/** The Today tab's row of upcoming events, one card each; a tap on a card opens its event. */
class WidgetEventView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        inflateLayout(R.layout.view_widget_event)
    }

    fun setEvents(events: List<Event>, onEventClicked: (event: Event) -> Unit) {
        val container = findViewById<LinearLayout>(R.id.llWidgetEvents)
        // Cards from the last call are removed first, so each call shows exactly the given list.
        // An empty list leaves the container empty.
        container.removeAllViews()
        events.forEach { event ->
            val card = LayoutInflater.from(context).inflate(R.layout.item_widget_event, container, false)
            // The cover image is used unless it is blank; then imageUrl is used instead.
            card.findViewById<ImageView>(R.id.ivWidgetEventImage).showImageUrl(event.coverImageUrl.ifBlank { event.imageUrl })
            card.findViewById<TextView>(R.id.tvWidgetEventName).text = event.name
            // startedAt is formatted with the same today-date format that the headers use.
            card.findViewById<TextView>(R.id.tvWidgetEventDate).text = DateFormatsKt.toTodayDateFormat(event.startedAt)
            card.findViewById<TextView>(R.id.tvWidgetEventVenue).text = event.venue
            card.setOnClickListener { onEventClicked(event) }
            container.addView(card)
        }
    }
}
