/*
 * Shrinks a photo file in place. Its bounds are read without decoding pixels, then the image is
 * decoded subsampled, scaled to at most 1024 pixels a side and overwritten as JPEG at quality 80.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/** The longest side, in pixels, that a profile photo is uploaded with. */
private const val MAX_IMAGE_SIDE = 1024

/**
 * Shrinks the image in this file in place to at most [MAX_IMAGE_SIDE] pixels on its longest side
 * and writes it back as a JPEG; a file that is not an image is left as it is.
 */
fun File.compressImageFile() {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return

    var sampleSize = 1
    // Doubles while half the longest side still reaches 1024: for 4000 px, 2000 gives sample size
    // 2 and 1000 stops, so about 2000 px are decoded.
    while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_IMAGE_SIDE) {
        sampleSize *= 2
    }
    val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize }) ?: return
    val scale = MAX_IMAGE_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
    // E.g. 2000×1500 gives scale 0.512 and 1024×768; a bitmap already within 1024 (scale ≥ 1) is
    // written unscaled.
    val scaled = if (scale < 1f) {
        Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    } else {
        bitmap
    }
    FileOutputStream(this).use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
}
