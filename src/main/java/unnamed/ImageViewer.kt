/*
 * Both openers start ImageActivity with the URL in the "image" extra and take the intent's context
 * from the image view, so loadImage and openImageViewer behave the same. showNewsDetailImage opens
 * nothing; it only loads the URL into the view through showImageUrl, so a blank URL clears it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import edu.au.auspark.presentation.class_detail.ImageActivity

// Opening a picture full screen, in the app's image viewer.

/** Opens the image at [imageUrl], shown in [imageView], full screen. */
fun Activity.openImageViewer(imageView: ImageView, imageUrl: String) {
    startActivity(Intent(imageView.context, ImageActivity::class.java).putExtra("image", imageUrl))
}

/** Opens the picture at [url], shown in [imageView], full screen. */
fun Activity.loadImage(imageView: ImageView, url: String) {
    startActivity(Intent(imageView.context, ImageActivity::class.java).putExtra("image", url))
}

/** Shows the picture of a news content block at [url] in [imageView]. */
fun showNewsDetailImage(imageView: ImageView, url: String) = imageView.showImageUrl(url)
