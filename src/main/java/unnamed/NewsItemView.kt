/*
 * Shows one news entry as a card. The constructor inflates the layout, and bind fills the title,
 * author, uppercased date and background image from a NewsDetail. Card clicks are routed to the
 * callback together with that same item.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import java.util.Locale
import whiz.u.library.widget.general.TopCropImageView
import whiz.u.library.widget.general.USparkTextView

internal class NewsItemView(context: Context) : LinearLayout(context) {

    init {
        inflateLayout(this, LayoutIds.viewNewsItem)
    }

    fun bind(
        newsDetail: NewsDetail,
        onNewsClicked: (NewsDetail) -> Unit
    ) {
        // Each bind replaces the listener, so a reused view reports the item it was last bound to.
        findViewById<CardView>(ViewIds2.cvNews).setOnClickListener {
            onNewsClicked(newsDetail)
        }
        val backgroundView = findViewById<TopCropImageView>(ViewIds2.ivBackground)
        backgroundView.showNewsImageFlag(newsDetail.imageUrl)

        findViewById<USparkTextView>(ViewIds2.tvTitle).text = newsDetail.title

        val authorTextView = findViewById<USparkTextView>(ViewIds2.tvAuthor)
        // The author line is made visible on every bind, whatever state a reused view was left in.
        authorTextView.isVisible = true
        authorTextView.text = newsDetail.author.name

        findViewById<USparkTextView>(ViewIds2.tvDate).text =
            newsDetail.startedAt.toAnnouncementDate().uppercase(Locale.getDefault())
    }

}
