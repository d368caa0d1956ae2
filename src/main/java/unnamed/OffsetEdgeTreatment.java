/*
 * Wraps another EdgeTreatment and shifts its edge length by a fixed offset, never going below
 * zero. Nested wrappers collapse into one when constructed, so equality and hashing compare the
 * innermost treatment and the summed offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdgeTreatment implements EdgeTreatment {

    public final EdgeTreatment inner;
    public final float offset;

    public OffsetEdgeTreatment(float offset, EdgeTreatment inner) {
        // Flatten nested offsets into a single wrapper
        while (inner instanceof OffsetEdgeTreatment) {
            offset += ((OffsetEdgeTreatment) inner).offset;
            inner = ((OffsetEdgeTreatment) inner).inner;
        }
        this.inner = inner;
        this.offset = offset;
    }

    @Override
    public float getEdgeLength(RectF bounds) {
        // A negative sum, such as length 4 with offset -6, gives 0.
        return Math.max(0, inner.getEdgeLength(bounds) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffsetEdgeTreatment)) {
            return false;
        }
        OffsetEdgeTreatment other = (OffsetEdgeTreatment) o;
        return inner.equals(other.inner) && offset == other.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{inner, offset});
    }
}
