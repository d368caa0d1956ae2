/*
 * Shows one event as a large card. Either constructor inflates the same layout, and bindEvent then
 * fills it from an ItemDto: the background, cover image, time range, name and venue, and a click
 * on the whole card.
 */
package whiz.u.library.widget.event.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DefaultColorProvider
import unnamed.IdRes
import unnamed.ItemDto
import unnamed.LayoutRes
import unnamed.formatEventDetailTime
import unnamed.inflateLayout
import android.text.TextUtils.isEmpty
import unnamed.showBlurImage
import unnamed.showImageUrl
import unnamed.toGmtDate
import whiz.u.library.widget.general.USparkTextView

class EventLargeItemView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        inflateLayout(LayoutRes.view_event_large_item)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(LayoutRes.view_event_large_item)
    }

    fun bindEvent(event: ItemDto, onEventClicked: (ItemDto) -> Unit) {
        // TextUtils.isEmpty is true for both null and "". With no URL the background gets a flat
        // light colour and the gradient overlay is hidden; otherwise the background shows a
        // blurred copy of the image.
        if (!isEmpty(event.imageUrl)) {
            val coverImageBackground = findViewById<ImageView>(IdRes.ivCardBackground)
            showBlurImage(coverImageBackground, event.imageUrl, 25)
        } else {
            findViewById<ImageView>(IdRes.ivCardBackground).setBackgroundColor(DefaultColorProvider().light)
            val imageGradient = findViewById<View>(IdRes.vGradient)
            imageGradient.visibility = View.INVISIBLE
        }
        // The cover is loaded in both branches, so showImageUrl also receives an empty or null
        // URL.
        showImageUrl(
            findViewById<ImageView>(IdRes.ivCover),
            event.imageUrl
        )
        val time = findViewById<USparkTextView>(IdRes.tvTime)
        // The start date must convert: the !! throws a NullPointerException when toGmtDate returns
        // null for it. The end date may be null.
        time.text = formatEventDetailTime(toGmtDate(event.startDate)!!, toGmtDate(event.endDate))
        val eventName = findViewById<USparkTextView>(IdRes.tvName)
        eventName.text = event.name
        val eventVenue = findViewById<USparkTextView>(IdRes.tvVenue)
        eventVenue.text = event.venue
        // This replaces any earlier click listener, so the callback always receives the event from
        // the latest bindEvent call.
        setOnClickListener { onEventClicked(event) }
    }
}
