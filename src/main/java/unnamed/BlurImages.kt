/*
 * Loads an image with Glide through BlurTransformation, which blurs by downscaling: the bitmap is
 * shrunk by the radius and the view enlarges it again when drawing. The cache key, equals and
 * hashCode all include the radius, so Glide keeps results of different radii apart.
 */
package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

// A blurred copy of an image as the background of the event and organization cards.

/** Shows the image at [url] blurred by [radius] pixels; a blank URL clears the view. */
fun ImageView.showBlurImage(url: String?, radius: Int) {
    // Null, empty or whitespace-only URLs clear the image instead of loading one.
    if (url.isNullOrBlank()) {
        setImageDrawable(null)
    } else {
        Glide.with(this).load(url).transform(BlurTransformation(radius)).into(this)
    }
}

/**
 * The extension and this function both become static methods taking (ImageView, String, int), so
 * JvmName gives this one a different JVM name to avoid the clash.
 */
@JvmName("showBlurImageOn")
fun showBlurImage(imageView: ImageView, url: String?, radius: Int) = imageView.showBlurImage(url, radius)

/** Blurs by shrinking the image by [radius] and letting it be drawn enlarged again. */
class BlurTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A radius of zero or below is taken as 1, so the division is always defined. For example,
        // a 400x300 bitmap with radius 25 becomes 16x12, and a tiny bitmap never drops below 1x1.
        val factor = radius.coerceAtLeast(1)
        val width = (toTransform.width / factor).coerceAtLeast(1)
        val height = (toTransform.height / factor).coerceAtLeast(1)
        return Bitmap.createScaledBitmap(toTransform, width, height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the key, so cached blurs of different strength are stored
        // separately.
        messageDigest.update("BlurTransformation$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = "BlurTransformation".hashCode() + radius
}
