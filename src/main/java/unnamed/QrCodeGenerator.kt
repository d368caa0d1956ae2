/*
 * ZXing encodes the text into a bit matrix, and the matrix is copied pixel by pixel into an
 * ARGB_8888 bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** Draws QR codes as bitmaps. */
object QrCodeGenerator {

    private const val DEFAULT_SIZE = 512

    /** A square black-on-white QR code of [content], [size] pixels wide (512 when null). */
    @JvmStatic
    fun generate(content: String, size: Int?): Bitmap {
        val side = size ?: DEFAULT_SIZE
        // ZXing may return a matrix wider than side when the code needs it, so the bitmap takes
        // its size from the matrix.
        val matrix = QRCodeWriter().encode(
            content,
            BarcodeFormat.QR_CODE,
            side,
            side,
            mapOf(EncodeHintType.MARGIN to 1)
        )
        // Pixels are laid out row by row: index 1030 in a 512-wide matrix is x 6, y 2.
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix.get(index % matrix.width, index / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
