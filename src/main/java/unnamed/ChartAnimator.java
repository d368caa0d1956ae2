/*
 * Holds x and y animation phases, both starting at 1.0, for renderers to read; the constructor
 * ignores its listener.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ChartAnimator {
    public float phaseX = 1.0f;
    public float phaseY = 1.0f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
    }

    public float getPhaseY() {
        return this.phaseY;
    }

    public float getPhaseX() {
        return this.phaseX;
    }
}
