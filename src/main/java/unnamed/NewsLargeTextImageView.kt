/*
 * Shows one news entry as a large image with title, author and date underneath. bindNews loads the
 * image, fills the text views and makes the whole root layout clickable, and that click hands the
 * bound NewsDetail back to the caller. setAuthor can later overwrite only the author text.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import whiz.u.library.widget.general.TopCropImageView
import whiz.u.library.widget.general.USparkTextView

class NewsLargeTextImageView(context: Context) : LinearLayout(context) {

    init {
        inflateLayout(R.layout.news_large_text_image)
    }

    fun bindNews(newsDetail: NewsDetail, onNewsClicked: (NewsDetail) -> Unit) {
        // The image view and URL are passed to showNewsImageFlag, which decides how the image is
        // shown.
        showNewsImageFlag(findViewById<TopCropImageView>(R.id.ivNewsLargeTextImageView), newsDetail.imageUrl)
        findViewById<USparkTextView>(R.id.tvNewsLargeTextImageTitle).text = newsDetail.title
        // Author name and formatted date are both upper-cased with the device's default locale, so
        // the result can vary with locale casing rules.
        findViewById<USparkTextView>(R.id.tvNewsLargeTextImageAuthor).text =
            newsDetail.author.name.uppercase(Locale.getDefault())
        findViewById<USparkTextView>(R.id.tvNewsLargeTextImageDate).text =
            newsDetail.startedAt.toAnnouncementDate().uppercase(Locale.getDefault())
        // Each bindNews call replaces the listener, so a click reports the most recently bound
        // item.
        findViewById<ConstraintLayout>(R.id.layoutNewsLargeTextImageRoot).setOnClickListener {
            onNewsClicked(newsDetail)
        }
    }

    /**
     * Writes the text as given, without the upper-casing that bindNews applies, and a later
     * bindNews call replaces it.
     */
    fun setAuthor(author: String) {
        findViewById<USparkTextView>(R.id.tvNewsLargeTextImageAuthor).text = author
    }
}
