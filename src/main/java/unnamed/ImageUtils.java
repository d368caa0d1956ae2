/*
 * Shrinks an image file in place. A bounds-only decode first measures it, then a power-of-two
 * sample size is chosen. The image is decoded at that size and turned upright from its EXIF
 * orientation by rotateBitmap. It is then written back over the same file as JPEG at quality 70.
 * All exceptions in reduceFile are caught and dropped, so a failure never reaches the caller.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

// File: unnamed/ImageUtils.java

public final class ImageUtils {
    public ImageUtils() {
    }

    public static final void reduceFile(File file) {
        Intrinsics.checkNotNullParameter(file, "$this$reduceFile");
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds only outWidth and outHeight are filled; no pixels are
            // allocated.
            options.inJustDecodeBounds = true;
            options.inSampleSize = 6;
            FileInputStream stream = new FileInputStream(file);
            BitmapFactory.decodeStream(stream, null, options);
            stream.close();
            int maxCompressImageSize = 75;
            int sampleScale = 1;

            // The scale doubles while halving at the current scale still leaves both sides at
            // least 75: a 4000x3000 image stops at 32, decoding to about 125x93.
            do {
                if (options.outWidth / sampleScale / 2 < maxCompressImageSize) {
                    break;
                }

                if (options.outHeight / sampleScale / 2 < maxCompressImageSize) {
                    break;
                }

                sampleScale *= 2;
            } while (true);

            options = new BitmapFactory.Options();
            options.inSampleSize = sampleScale;
            stream = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            // A missing orientation tag gives -1, which rotateBitmap returns unchanged.
            ExifInterface exif = new ExifInterface(file.getCanonicalPath());
            if (bitmap != null) {
                bitmap = rotateBitmap(bitmap, exif.getAttributeInt("Orientation", -1));
            }

            stream.close();
            // If decoding fails, the file is left untouched.
            if (bitmap == null) {
                return;
            }
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);
            if (bitmap != null) {
                // The rotated bitmap replaces the original file contents as JPEG at quality 70.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps the standard EXIF orientation values 2 through 8 to a flip, a rotation or both; any
     * other value returns the input bitmap as is.
     */
    public static final Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Matrix matrix = new Matrix();
        Bitmap result = null;
        switch (orientation) {
            case 2:
                matrix.setScale(-1.0F, 1.0F);
                break;
            case 3:
                matrix.setRotate(180.0F);
                break;
            case 4:
                matrix.setRotate(180.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 5:
                matrix.setRotate(90.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 6:
                matrix.setRotate(90.0F);
                break;
            case 7:
                matrix.setRotate(-90.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case 8:
                matrix.setRotate(-90.0F);
                break;
            default:
                return bitmap;
        }

        try {
            // On success the source is recycled, so callers must use the returned bitmap; if
            // createBitmap throws, null is returned and the source is kept.
            result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
        } catch (Exception e) {
        }

        return result;
    }
}
