package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import com.bumptech.glide.Glide
import edu.au.auspark.presentation.class_detail.ImageActivity

// Pictures of the class collaboration: post images, and the full-screen viewer that opens them.

/** Shows the picture at [imageUrl] whole, as the full-screen viewer wants it. */
fun ImageView.showPostImage(imageUrl: String) {
    Glide.with(this).load(imageUrl).fitCenter().into(this)
}

/** Loads the attachment at [imagePath] into [image], cropped to the image's box; a tap opens it whole. */
fun Activity.load(image: ImageView, imagePath: String) {
    if (isFinishing) return
    Glide.with(this).load(imagePath).centerCrop().into(image)
    image.setOnClickListener { openImageViewer(image as View, imagePath) }
}

/** Opens [imageUrl] in [ImageActivity], growing out of the tapped [view]. */
fun Activity.openImageViewer(view: View, imageUrl: String) {
    val options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.width, view.height)
    startActivity(Intent(this, ImageActivity::class.java).putExtra("image", imageUrl), options.toBundle())
}
