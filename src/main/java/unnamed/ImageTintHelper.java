/*
 * Applies support image tints to an ImageView. It loads the source drawable and tint attributes
 * from XML, records tints set through the support setters in imageTint, and re-tints whatever
 * drawable the view currently shows. applyTintToCurrentDrawable runs after every setter and after
 * setImageResource. It first tries the view's own tint list and mode when
 * shouldApplyFrameworkTintUsage allows, then imageTint, then internalTint. tmpInfo is a scratch
 * TintInfo reused across passes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageTintHelper {

    public final ImageView imageView;

    public TintInfo tmpInfo;
    public TintInfo imageTint;
    public TintInfo internalTint;

    public ImageTintHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * srcCompat is read only when the view has no drawable yet, so a drawable already set takes
     * precedence; -1 marks the attribute as absent.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = imageView.getContext();
        int[] styleable = AttrIds.imageViewAttrs;
        AttributeReader reader = AttributeReader.fromAttributeSetWithStyle(context, attrs, styleable, defStyleAttr, 0);
        ImageView iv = this.imageView;
        ViewCompat.saveAttributeDataForStyleable(iv, iv.getContext(), styleable, attrs, reader.getTypedArray(), defStyleAttr, 0);
        Drawable drawable;
        try {
            drawable = this.imageView.getDrawable();
            if (drawable == null) {
                int id = reader.getResourceId(AttrIds.srcCompat, -1);
                if (id != -1) {
                    drawable = AppCompatResources.getDrawable(this.imageView.getContext(), id);
                    if(drawable != null) {
                        this.imageView.setImageDrawable(drawable);
                    }
                }
            }

            if (drawable != null) {
                TintModeCompat.wrap(drawable);
            }

            int id = AttrIds.tint;
            if (reader.hasValue(id)) {
                ImageViewCompat.setImageTintList(this.imageView, reader.getColorStateList(id));
            }

            id = AttrIds.tintMode;
            if (reader.hasValue(id)) {
                // -1 is the value used when the attribute has no int, and null is the fallback
                // mode passed to the parser.
                ImageViewCompat.setImageTintMode(this.imageView, TintModeCompat.parseTintMode(reader.getInt(id, -1), (PorterDuff.Mode) null));
            }
        } finally {
            // The reader is recycled even when a lookup throws, and must not be used afterwards.
            reader.recycle();
        }

    }

    public void setImageResource(int resId) {
        // A resource id of 0 clears the image instead of loading a drawable.
        if (resId != 0) {
            Drawable drawable = AppCompatResources.getDrawable(this.imageView.getContext(), resId);
            if (drawable != null) {
                TintModeCompat.wrap(drawable);
            }

            this.imageView.setImageDrawable(drawable);
        } else {
            this.imageView.setImageDrawable((Drawable) null);
        }

        // The newly set drawable carries no tint, so the current tint state is applied to it.
        this.applyTintToCurrentDrawable();
    }

    public void setSupportImageTintList(ColorStateList tint) {
        // Created on first use; the list and the mode each carry their own has flag, so setting
        // one leaves the other unset.
        if (this.imageTint == null) {
            this.imageTint = new TintInfo();
        }

        this.imageTint.tintList = tint;
        this.imageTint.hasTintList = true;
        this.applyTintToCurrentDrawable();
    }

    public ColorStateList getSupportImageTintList() {
        // Null until a tint list has been set through the support setter.
        return this.imageTint != null ? this.imageTint.tintList : null;
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        if (this.imageTint == null) {
            this.imageTint = new TintInfo();
        }

        this.imageTint.tintMode = tintMode;
        this.imageTint.hasTintMode = true;
        this.applyTintToCurrentDrawable();
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        return this.imageTint != null ? this.imageTint.tintMode : null;
    }

    /**
     * Does nothing when the view has no drawable.
     */
    public void applyTintToCurrentDrawable() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            TintModeCompat.wrap(drawable);
        }

        if (drawable != null) {
            // When the view's own tint was applied, the stored tints are skipped.
            if (this.shouldApplyFrameworkTintUsage() && this.applyImageTint(drawable)) {
                return;
            }

            // imageTint wins over internalTint when both exist.
            if (this.imageTint != null) {
                DrawableManager.applyTint(drawable, this.imageTint, this.imageView.getDrawableState());
            } else if (this.internalTint != null) {
                DrawableManager.applyTint(drawable, this.internalTint, this.imageView.getDrawableState());
            }
        }

    }

    public final boolean shouldApplyFrameworkTintUsage() {
        // API 21 always gives true; above 21 only a non-null internalTint gives true; below 21 the
        // result is false. For example, on API 28 with internalTint null the result is false, so
        // the stored imageTint path is used.
        return Build.VERSION.SDK_INT > 21 ? this.internalTint != null : Build.VERSION.SDK_INT == 21;
    }

    public final boolean applyImageTint(Drawable drawable) {
        if (this.tmpInfo == null) {
            this.tmpInfo = new TintInfo();
        }

        TintInfo info = this.tmpInfo;
        // Clears the previous pass so stale list or mode flags do not carry over.
        info.reset();
        ColorStateList imageTintList = ImageViewCompat.getImageTintList(this.imageView);
        if (imageTintList != null) {
            info.hasTintList = true;
            info.tintList = imageTintList;
        }

        PorterDuff.Mode imageTintMode = ImageViewCompat.getImageTintMode(this.imageView);
        if (imageTintMode != null) {
            info.hasTintMode = true;
            info.tintMode = imageTintMode;
        }

        // Returns false when the view has neither a tint list nor a mode, letting the caller fall
        // back to the stored tints.
        if (info.hasTintList || info.hasTintMode) {
            DrawableManager.applyTint(drawable, info, this.imageView.getDrawableState());
            return true;
        } else {
            return false;
        }
    }


    public boolean hasOverlappingRendering() {
        Drawable background = this.imageView.getBackground();
        // False only on API 21 and later when the background is a RippleDrawable; otherwise true.
        return Build.VERSION.SDK_INT < 21 || !(background instanceof RippleDrawable);
    }

}
