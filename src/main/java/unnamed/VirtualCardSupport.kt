/*
 * Extensions for the virtual card. The first two forward to AppHelpersKt and TextBitmapFactory;
 * tint rewrites a bitmap's pixels into two colours.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

// Helpers of the virtual student card: the app's signing hash, the QR bitmap and its colours.

/** The hash of the app's signing certificate, the key of the native settings. */
fun Context.getSigningHash(): String = AppHelpersKt.getSigningHash(this)

/** The QR code of [text] as a bitmap, [size] pixels wide when given; null when it can't be encoded. */
fun createTextBitmap(text: String, size: Int? = null): Bitmap? = TextBitmapFactory.createTextBitmap(text, size)

/** Recolours this bitmap in place: dark pixels take [color], the others [backgroundColor]. */
fun Bitmap.tint(color: Int, backgroundColor: Int) {
    // Copies the whole bitmap into width times height ints, rewrites them and writes them back.
    // setPixels needs a mutable bitmap.
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    for (i in pixels.indices) {
        val pixel = pixels[i]
        // Plain mean of the three channels. For example, (100, 120, 140) gives 120, which is below
        // 128, so the pixel takes color; fully transparent pixels always take backgroundColor.
        val brightness = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3
        pixels[i] = if (Color.alpha(pixel) > 0 && brightness < 128) color else backgroundColor
    }
    setPixels(pixels, 0, width, 0, 0, width, height)
}
