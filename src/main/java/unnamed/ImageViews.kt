/*
 * Forwards to the ImageView extensions in ImageBinder, with the view passed as a plain first
 * argument.
 */
package unnamed

import android.widget.ImageView

// The image helpers called with the image view as their first argument.

fun showImageResource(imageView: ImageView, resourceId: Int) = imageView.showImageResource(resourceId)

fun showImageUrl(imageView: ImageView, urlString: String?) = imageView.showImageUrl(urlString)
