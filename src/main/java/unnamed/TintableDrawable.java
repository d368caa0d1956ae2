/*
 * Drawable subclass that adds a ShapeAppearanceModel setter and a ColorStateList tint setter to
 * the abstract Drawable methods draw, setAlpha, setColorFilter and getOpacity.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class TintableDrawable extends Drawable{

    public void setShapeModel(ShapeAppearanceModel mutatedShapeModel) {
        throw null;
    }

    public void setTint(ColorStateList verifiedMessageChipForegroundColor) {
        throw null;
    }

    @Override
    public void draw(Canvas canvas) {
        throw null;
    }

    @Override
    public void setAlpha(int alpha) {
        throw null;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw null;
    }

    @Override
    public int getOpacity() {
        throw null;
    }
}
