/*
 * Date and picture helpers for the news screens. The date helper forwards to DateFormatsKt.
 */
package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import edu.au.auspark.R
import java.util.Date

// The news screens' helpers: dates and pictures.

/** The date of a news article or announcement, as the news screens show it. */
fun Date.toAnnouncementDate(): String = DateFormatsKt.toAnnouncementDate(this)

/** Shows a news article's picture, cropped to the view; without one, the news placeholder. */
fun ImageView.showNewsImageFlag(imageUrl: String) {
    val options = RequestOptions.placeholderOf(R.drawable.ic_news_placeholder)
        .error(R.drawable.ic_news_placeholder)
        .centerCrop()
    // A blank URL becomes a null model, which Glide treats as a failed load, so the same
    // placeholder shows through the error drawable.
    Glide.with(this).load(imageUrl.ifBlank { null }).apply(options).into(this)
}

/**
 * The extension and this function would both compile to showNewsImageFlag(ImageView, String), so
 * this one is renamed for the JVM.
 */
@JvmName("showNewsImageFlagIn")
fun showNewsImageFlag(imageView: ImageView, imageUrl: String): Unit = imageView.showNewsImageFlag(imageUrl)
