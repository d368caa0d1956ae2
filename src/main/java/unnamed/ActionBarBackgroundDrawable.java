/*
 * Paints an ActionBarContainer's backgrounds as one Drawable. It reads the container's fields on
 * every draw and outline call, so it keeps no state of its own beyond the container reference. In
 * split mode only the split background is drawn. Otherwise the main background is drawn and, when
 * the container is stacked, the stacked background is layered over it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    @Override
    public int getOpacity() {
        // Opacity 0 is PixelFormat.UNKNOWN, and alpha and color filter calls are ignored, since
        // the wrapped drawables do the painting.
        return 0;
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    public ActionBarBackgroundDrawable(ActionBarContainer container2) {
        this.container = container2;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.container.mIsSplit) {
            if (this.container.mSplitBackground != null) {
                this.container.mSplitBackground.draw(canvas);
            }
        } else {
            if (this.container.mBackground != null) {
                this.container.mBackground.draw(canvas);
            }
            if (this.container.mStackedBackground != null && this.container.mIsStacked) {
                this.container.mStackedBackground.draw(canvas);
            }
        }
    }

    @Override
    public void getOutline(Outline outline) {
        // The outline comes only from the split or main background, never the stacked one; if that
        // background is null the outline is left untouched.
        if (this.container.mIsSplit) {
            if (this.container.mSplitBackground != null) {
                this.container.mSplitBackground.getOutline(outline);
            }
        } else if (this.container.mBackground != null) {
            this.container.mBackground.getOutline(outline);
        }
    }
}
