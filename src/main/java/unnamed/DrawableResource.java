/*
 * Wraps one drawable checked by vs.d. get hands out a fresh copy built from the drawable's
 * constant state when it has one, or otherwise the same instance; a() warms the bitmap behind a
 * BitmapDrawable or a zp.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements em<T>, am {
    public final T drawable;

    public DrawableResource(T drawable) {
        vs.d(drawable);
        this.drawable = drawable;
    }

    // Prepares the underlying bitmap ahead of the first draw.
    @Override
    public void a() {
        T current = this.drawable;
        if (current instanceof BitmapDrawable) {
            ((BitmapDrawable) current).getBitmap().prepareToDraw();
        } else if (current instanceof zp) {
            ((zp) current).e().prepareToDraw();
        }
    }

    @Override
    public final T get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // A drawable without a constant state cannot be copied, so every caller gets, and may
        // change, this one shared instance.
        return constantState == null ? this.drawable : (T) constantState.newDrawable();
    }
}
