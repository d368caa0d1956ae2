/*
 * Loads images into an ImageView through Glide; the JvmName lets Java call these as static methods
 * of ImageBinder.
 */
@file:JvmName("ImageBinder")

package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows a drawable resource. */
fun ImageView.showImageResource(resourceId: Int) {
    Glide.with(this).load(resourceId).into(this)
}

/** Shows the image at [urlString]; a blank or missing URL clears the view. */
fun ImageView.showImageUrl(urlString: String?) {
    if (urlString.isNullOrBlank()) {
        // Clearing stops the view from keeping the image it showed before.
        setImageDrawable(null)
    } else {
        Glide.with(this).load(urlString).into(this)
    }
}
