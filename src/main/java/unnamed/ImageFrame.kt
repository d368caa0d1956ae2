/*
 * Wraps a nullable bitmap; the file and kind arguments aren't stored.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File

class ImageFrame(val bitmap: Bitmap?, file: File?, type: ImageKind) {
    enum class ImageKind {
        Still,
        GIF,
        Blend
    }
}
