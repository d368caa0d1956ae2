/*
 * createBitmap ends in throw null, so every call throws NullPointerException and no Bitmap is
 * returned.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapProvider {
    public final Bitmap createBitmap() {
        throw null;
    }
}
