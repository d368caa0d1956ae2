/*
 * Holds a QR code's bit matrix; the mask, mask pattern, mirror and version setters accept values
 * but do not store them.
 */
package unnamed;

import com.google.zxing.common.BitMatrix;

public final class QRCode {
    public BitMatrix matrix;

    public BitMatrix getMatrix() {
        return this.matrix;
    }

    public void setMatrix(BitMatrix bitMatrix) {
        this.matrix = bitMatrix;
    }

    public void setMask(int i) {
    }

    public void setMaskPattern(int i) {
    }

    public void setMirrored(boolean z) {
    }

    public void setVersion(int i) {
    }
}
