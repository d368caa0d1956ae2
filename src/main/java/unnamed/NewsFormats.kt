package unnamed

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import edu.au.auspark.R
import edu.au.auspark.presentation.class_detail.ImageActivity
import java.util.Date

// The news screens' helpers: dates, images and the full-screen image viewer.

/** The date of a news article or announcement, as the news screens show it. */
fun Date.toAnnouncementDate(): String = DateFormatsKt.toAnnouncementDate(this)

/** Shows a news article's picture, cropped to the view; without one, the news placeholder. */
fun ImageView.showNewsImageFlag(imageUrl: String) {
    val options = RequestOptions.placeholderOf(R.drawable.ic_news_placeholder)
        .error(R.drawable.ic_news_placeholder)
        .centerCrop()
    Glide.with(this).load(imageUrl.ifBlank { null }).apply(options).into(this)
}

@JvmName("showNewsImageFlagIn")
fun showNewsImageFlag(imageView: ImageView, imageUrl: String): Unit = imageView.showNewsImageFlag(imageUrl)

/** Opens the picture at [url], shown in [imageView], full screen. */
fun Activity.loadImage(imageView: ImageView, url: String) {
    startActivity(Intent(imageView.context, ImageActivity::class.java).putExtra("image", url))
}
