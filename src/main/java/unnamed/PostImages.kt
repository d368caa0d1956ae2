/*
 * Both helpers hand loading to Glide, tied to the view or activity passed in, so a load follows
 * that owner's lifecycle.
 */
package unnamed

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide

// Pictures of the class collaboration: post images, which open in the full-screen viewer (ImageViewer.kt).

/** Shows the picture at [imageUrl] whole, as the full-screen viewer wants it. */
fun ImageView.showPostImage(imageUrl: String) {
    Glide.with(this).load(imageUrl).fitCenter().into(this)
}

/** Loads the attachment at [imagePath] into [image], cropped to the image's box; a tap opens it whole. */
fun Activity.load(image: ImageView, imagePath: String) {
    // A finishing activity gets neither a load nor a click listener.
    if (isFinishing) return
    Glide.with(this).load(imagePath).centerCrop().into(image)
    image.setOnClickListener { openImageViewer(image, imagePath) }
}
