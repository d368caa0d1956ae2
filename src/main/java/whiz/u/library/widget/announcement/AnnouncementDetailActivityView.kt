/*
 * Shows the full detail of one announcement in a scrolling container. The layout is inflated once
 * at construction. bindAnnouncement then fills the cover image, title, formatted start time,
 * upper-cased topic name, optional description and an HTML body in a WebView. Every child lookup
 * goes through findCachedView, so each cast assumes its id exists in the inflated layout; a
 * missing id makes the cast throw.
 */
package whiz.u.library.widget.announcement

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import unnamed.Announcement
import unnamed.DateFormatsKt
import unnamed.DrawableRes
import unnamed.IdRes
import unnamed.showImageResource
import unnamed.showImageUrl
import unnamed.LayoutRes
import unnamed.LayoutUtils
import whiz.u.library.widget.general.USparkTextView

class AnnouncementDetailActivityView(context: Context?, attrs: AttributeSet?) : ScrollView(context, attrs) {
    private val viewCache = HashMap<Int, View?>()

    init {
        LayoutUtils.inflateLayout(this, LayoutRes.view_announcement_detail_activity)
    }

    fun setOnBackClickListener(onClick: () -> Unit) {
        showImageResource(findCachedView(IdRes.ivBack) as ImageView, DrawableRes.ic_back)
        (findCachedView(IdRes.cvBack) as CardView).setOnClickListener { onClick() }
    }

    fun bindAnnouncement(announcement: Announcement) {
        showImageUrl(findCachedView(IdRes.ivAnnouncement) as ImageView, announcement.coverImage)
        (findCachedView(IdRes.tvTitle) as USparkTextView).text = announcement.title
        (findCachedView(IdRes.tvTime) as USparkTextView).text =
                DateFormatsKt.toAnnouncementDate(announcement.startedAt)
        (findCachedView(IdRes.tvAuthor) as USparkTextView).text = announcement.topic.name.uppercase()
        val description = findCachedView(IdRes.tvDescription) as USparkTextView
        // isBlank treats empty or whitespace-only text as absent, so such a description hides the
        // view instead of leaving an empty gap.
        if (announcement.description.isBlank()) {
            description.visibility = View.GONE
        } else {
            description.text = announcement.description
        }

        // The body is passed as an in-memory string with MIME type text/html, UTF-8 encoding and a
        // null base URL, so the page itself is not loaded from any address.
        val htmlData = announcement.htmlBody
        (findCachedView(IdRes.wvContent) as WebView)
                .loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", "")
    }

    private fun findCachedView(id: Int): View? {
        val cached = viewCache[id]
        // A null lookup result is stored but fails this check, so an id that is not in the layout
        // is searched for again on every call.
        if (cached != null) {
            return cached
        } else {
            val view = findViewById<View>(id)
            viewCache[id] = view
            return view
        }
    }
}
