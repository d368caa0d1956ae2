/*
 * A RatingBar that applies theme setup to itself and loads its attributes through an
 * AttributeHelper. Once that helper holds a tile bitmap, it measures its width as the bitmap's
 * width times the star count, and keeps the height the superclass measured.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class BitmapRatingBar extends RatingBar
{
    public final AttributeHelper attributeHelper;


    public BitmapRatingBar(Context context, AttributeSet attributeSet)
    {
        this(context, attributeSet, AppCompatAttrs.ratingBarStyle);
    }

    public BitmapRatingBar(Context context, AttributeSet attributeSet, int defStyleAttr)
    {
        super(context, attributeSet, defStyleAttr);

        ThemeUtils.a(this, getContext());

        this.attributeHelper = new AttributeHelper(this);
        // The helper is assigned before loadFromAttributes runs, so onMeasure can later read the
        // tile bitmap from it.
        this.attributeHelper.loadFromAttributes(attributeSet, defStyleAttr);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Bitmap starDrawable = this.attributeHelper.getTileBitmap();
        if (starDrawable != null) {
            // Example: a 24-pixel-wide tile and 5 stars ask for 120 pixels, and
            // resolveSizeAndState then fits that to the width spec.
            setMeasuredDimension(
                    View.resolveSizeAndState(
                            starDrawable.getWidth() * getNumStars(),
                            widthMeasureSpec,
                            0
                    ),
                    getMeasuredHeight()
            );
        }
    }
}
