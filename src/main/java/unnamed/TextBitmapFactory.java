/*
 * Renders a string as a QR code bitmap with ZXing: the encoder returns a bit matrix for the
 * requested square size with no margin, set modules become black pixels and clear ones white, and
 * the pixels fill a new ARGB bitmap. An encoding failure returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TextBitmapFactory {
    public static final Bitmap createTextBitmap(String text, Integer size) {
        Intrinsics.checkNotNullParameter(text, "content");
        // Black modules on white, without a quiet zone around the code; 800 pixels square unless
        // a size is given.
        int side = size != null ? size : 800;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side, hints);
        } catch (WriterException e) {
            return null;
        }
        // The bitmap takes the matrix's own width and height rather than side, since the encoder
        // decides the final matrix size.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row-major: x 3, y 2 in an 800-wide matrix lands at index 1603.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Kotlin default-argument bridge: bit 2 of the mask marks size as omitted, so it becomes null
     * and the 800 default applies.
     */
    public static Bitmap createTextBitmap$default(String text, Integer size, int mask, Object unused) {
        if ((mask & 2) != 0) {
            size = null;
        }
        return createTextBitmap(text, size);
    }
}
