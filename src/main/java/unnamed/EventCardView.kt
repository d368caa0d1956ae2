/*
 * Inflates its layout once, in init. bind fills the cover, name, time and venue and sets the click
 * handler, while the two setters restyle the card.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

/** A small event card of the horizontal event lists: cover, name, date and venue. */
class EventCardView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(this, R.layout.view_event_card)
    }

    fun bind(event: Event, onEventClicked: (Event) -> Unit) {
        // A blank cover URL falls back to the event's main image.
        showImageUrl(findViewById<ImageView>(R.id.ivCover), event.coverImageUrl.ifBlank { event.imageUrl })
        findViewById<USparkTextView>(R.id.tvName).text = event.name
        findViewById<USparkTextView>(R.id.tvTime).text = formatEventDetailTime(toGmtDate(event.startDate)!!, toGmtDate(event.endDate))
        findViewById<USparkTextView>(R.id.tvVenue).text = event.venue
        // Each bind replaces the listener, so a recycled card reports the event it now shows.
        setOnClickListener { onEventClicked(event) }
    }

    /** The gradient laid over the cover, under the texts. */
    fun setGradientDrawable(drawableId: Int) {
        findViewById<View>(R.id.vGradient).setBackgroundResource(drawableId)
    }

    fun setTitleColor(color: Int) {
        findViewById<USparkTextView>(R.id.tvName).setTextColor(color)
    }
}
