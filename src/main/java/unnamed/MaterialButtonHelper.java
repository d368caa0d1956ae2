/*
 * Builds and updates a MaterialButton's background: a stroke shape, a tinted background shape and
 * a ripple layer, all shaped by one shape appearance and inset by four insets. loadFromAttributes
 * reads the fields from a TypedArray, installs the drawable from createBackground, then widens the
 * button's padding by the insets. On API 21 and later, the two shapes sit in a LayerDrawable
 * inside an InsetDrawable, which is the content of a RippleDrawable. Below that, the ripple is a
 * third layer and the whole stack is inset. Setters store the field and push the change into the
 * layers only when those exist.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

public class MaterialButtonHelper {
   /**
    * Chooses the layer layout that createBackground builds and the layout that the getters read
    * back; the two must agree.
    */
   public static final boolean IS_LOLLIPOP = Build.VERSION.SDK_INT >= 21;
   /**
    * Passed, together with a colour, to c0 on the background shape and to b0 on the stroke shape.
    */
   public int cornerRadius;
   public boolean checked;
   public boolean checkable;
   public ColorStateList backgroundTint;
   public ColorStateList rippleColor;
   public ColorStateList strokeColor;
   public final MaterialButton button;
   public int insetEnd;
   /**
    * On API 21 and later this is the RippleDrawable itself, with two layers: the content and the
    * mask. Below that it is the three-layer stack without the inset. It stays null until
    * createBackground runs, and every layer getter returns null until then.
    */
   public LayerDrawable layerDrawable;
   public int insetTop;
   public int insetStart;
   /**
    * The ripple's mask on API 21 and later, or the ripple's own tinted shape below that.
    * setInsetBounds sizes it.
    */
   public Drawable rippleLayer;
   public int strokeWidth;
   public int insetBottom;
   public r71 shapeAppearance;
   /**
    * Lets setStrokeWidth skip an unchanged width only after some width has actually been set.
    */
   public boolean strokeWidthSet;
   /**
    * Set by applySupportBackgroundTint; nothing in this class clears it.
    */
   public boolean tintApplied;
   public PorterDuff.Mode tintMode;

   public MaterialButtonHelper(MaterialButton button, r71 shapeAppearance) {
      this.checked = false;
      this.tintApplied = false;
      this.strokeWidthSet = false;
      this.button = button;
      this.shapeAppearance = shapeAppearance;
   }

   public final Drawable createBackground() {
      n71 backgroundShape = new n71(this.shapeAppearance);
      backgroundShape.M(this.button.getContext());
      b9.o(backgroundShape, this.backgroundTint);
      PorterDuff.Mode mode = this.tintMode;
      if (mode != null) {
         b9.p(backgroundShape, mode);
      }

      backgroundShape.c0(this.cornerRadius, this.strokeColor);
      n71 strokeShape = new n71(this.shapeAppearance);
      // A tint of 0 is fully transparent.
      strokeShape.setTint(0);
      // Only while checked does the stroke shape get the value n51.c returns for x31.m; unchecked
      // it gets 0. updateStrokeLayer applies the same rule again later.
      strokeShape.b0(this.cornerRadius, this.checked ? n51.c(this.button, x31.m) : 0);
      if (IS_LOLLIPOP) {
         this.rippleLayer = new n71(this.shapeAppearance);
         // -1 is opaque white. A ripple mask's alpha decides where the ripple draws.
         b9.n(this.rippleLayer, -1);
         // The inset wraps only the two shapes. The mask becomes the ripple's second layer, which
         // is why getRippleLayer reads index 1 on this path.
         return this.layerDrawable = new RippleDrawable(e71.d(this.rippleColor), this.wrapInset(new LayerDrawable(new Drawable[]{strokeShape, backgroundShape})), this.rippleLayer);
      } else {
         this.rippleLayer = new d71(this.shapeAppearance);
         b9.o(this.rippleLayer, e71.d(this.rippleColor));
         // The order stroke, background, ripple fixes the indexes 0, 1 and 2 that getShapeLayer
         // and getRippleLayer read.
         this.layerDrawable = new LayerDrawable(new Drawable[]{strokeShape, backgroundShape, this.rippleLayer});
         return this.wrapInset(this.layerDrawable);
      }
   }

   /**
    * Returns the stroke shape (index 0) or the background shape (index 1) of the two-shape stack.
    * For example, getShapeLayer(false) on API 21 reads the ripple's layer 0, unwraps that
    * InsetDrawable, then takes index 1.
    */
   public final n71 getShapeLayer(boolean stroke) {
      LayerDrawable layers = this.layerDrawable;
      if (layers != null && layers.getNumberOfLayers() > 0) {
         if (IS_LOLLIPOP) {
            layers = (LayerDrawable)((InsetDrawable)this.layerDrawable.getDrawable(0)).getDrawable();
            return (n71)layers.getDrawable(!stroke ? 1 : 0);
         } else {
            return (n71)this.layerDrawable.getDrawable(!stroke ? 1 : 0);
         }
      } else {
         return null;
      }
   }

   public final n71 getStrokeShape() {
      return this.getShapeLayer(true);
   }

   /**
    * Reads the insets when called, so createBackground has to run after they are loaded.
    */
   public final InsetDrawable wrapInset(Drawable drawable) {
      return new InsetDrawable(drawable, this.insetStart, this.insetTop, this.insetEnd, this.insetBottom);
   }

   public int getStrokeWidth() {
      return this.strokeWidth;
   }

   /**
    * Three layers means the pre-21 stack, with the ripple at index 2. Two layers means the
    * RippleDrawable, whose mask is at index 1.
    */
   public u71 getRippleLayer() {
      LayerDrawable layers = this.layerDrawable;
      if (layers != null && layers.getNumberOfLayers() > 1) {
         if (this.layerDrawable.getNumberOfLayers() > 2) {
            layers = this.layerDrawable;
            return (u71)layers.getDrawable(2);
         } else {
            layers = this.layerDrawable;
            return (u71)layers.getDrawable(1);
         }
      } else {
         return null;
      }
   }

   public n71 getBackgroundShape() {
      return this.getShapeLayer(false);
   }

   public ColorStateList getBackgroundTintList() {
      return this.backgroundTint;
   }

   public PorterDuff.Mode getTintMode() {
      return this.tintMode;
   }

   public boolean isTintApplied() {
      return this.tintApplied;
   }

   public boolean isCheckable() {
      return this.checkable;
   }

   /**
    * Every field is read before createBackground, because the drawable is built from them. Padding
    * is captured before the new background is installed, so the padding set at the end is the
    * original padding plus each inset.
    */
   public void loadFromAttributes(TypedArray attributes) {
      this.insetStart = attributes.getDimensionPixelOffset(h41.h1, 0);
      this.insetEnd = attributes.getDimensionPixelOffset(h41.i1, 0);
      this.insetTop = attributes.getDimensionPixelOffset(h41.j1, 0);
      this.insetBottom = attributes.getDimensionPixelOffset(h41.k1, 0);
      if (attributes.hasValue(h41.o1)) {
         // Read only when the attribute is present; otherwise strokeWidth stays 0 and
         // strokeWidthSet stays false.
         this.strokeWidth = attributes.getDimensionPixelSize(h41.o1, -1);
         this.setShapeAppearance(this.shapeAppearance.w(this.strokeWidth));
         this.strokeWidthSet = true;
      }

      this.cornerRadius = attributes.getDimensionPixelSize(h41.y1, 0);
      this.tintMode = t61.c(attributes.getInt(h41.n1, -1), PorterDuff.Mode.SRC_IN);
      this.backgroundTint = z61.a(this.button.getContext(), attributes, h41.m1);
      this.strokeColor = z61.a(this.button.getContext(), attributes, h41.x1);
      this.rippleColor = z61.a(this.button.getContext(), attributes, h41.w1);
      this.checkable = attributes.getBoolean(h41.l1, false);
      // Read here but applied only after the background exists, because getBackgroundShape returns
      // null before then.
      int dimensionPixelSize = attributes.getDimensionPixelSize(h41.p1, 0);
      int paddingStart = bb.E(this.button);
      int paddingTop = this.button.getPaddingTop();
      int paddingEnd = bb.D(this.button);
      int paddingBottom = this.button.getPaddingBottom();
      this.button.setInternalBackground(this.createBackground());
      n71 backgroundShape = this.getBackgroundShape();
      if (backgroundShape != null) {
         backgroundShape.U(dimensionPixelSize);
      }

      // For example, a start padding of 16 with an insetStart of 4 becomes 20.
      bb.v0(this.button, paddingStart + this.insetStart, paddingTop + this.insetTop, paddingEnd + this.insetEnd, paddingBottom + this.insetBottom);
   }

   public void setBackgroundTintList(ColorStateList tint) {
      // Compares by reference, so an equal but distinct ColorStateList still reapplies the tint.
      if (this.backgroundTint != tint) {
         this.backgroundTint = tint;
         if (this.getBackgroundShape() != null) {
            b9.o(this.getBackgroundShape(), this.backgroundTint);
         }
      }

   }

   public void setCheckable(boolean checkable) {
      this.checkable = checkable;
   }

   public void setTintColor(int color) {
      if (this.getBackgroundShape() != null) {
         this.getBackgroundShape().setTint(color);
      }

   }

   /**
    * Note the order: height, then width. For example, width 200, height 48 and
    * start/top/end/bottom insets of 4/6/4/6 give mask bounds (4, 6, 196, 42).
    */
   public void setInsetBounds(int height, int width) {
      Drawable mask = this.rippleLayer;
      if (mask != null) {
         mask.setBounds(this.insetStart, this.insetTop, width - this.insetEnd, height - this.insetBottom);
      }

   }

   public void setTintMode(PorterDuff.Mode mode) {
      if (this.tintMode != mode) {
         this.tintMode = mode;
         if (this.getBackgroundShape() != null && this.tintMode != null) {
            b9.p(this.getBackgroundShape(), this.tintMode);
         }
      }

   }

   public void setStrokeWidth(int width) {
      // Skips only when a width was set before and equals the new one, so the first call always
      // applies.
      if (!this.strokeWidthSet || this.strokeWidth != width) {
         this.strokeWidth = width;
         this.strokeWidthSet = true;
         this.setShapeAppearance(this.shapeAppearance.w(width));
      }

   }

   public void setRippleColor(ColorStateList color) {
      if (this.rippleColor != color) {
         this.rippleColor = color;
         boolean lollipop = IS_LOLLIPOP;
         // When the button's background is neither expected type, only the stored colour changes.
         if (lollipop && this.button.getBackground() instanceof RippleDrawable) {
            ((RippleDrawable)this.button.getBackground()).setColor(e71.d(color));
         } else if (!lollipop && this.button.getBackground() instanceof d71) {
            ((d71)this.button.getBackground()).setTintList(e71.d(color));
         }
      }

   }

   /**
    * Stores the model and pushes it to all three layers; before createBackground the push finds no
    * layers.
    */
   public void setShapeAppearance(r71 shapeAppearance) {
      this.shapeAppearance = shapeAppearance;
      this.updateShapeAppearance(shapeAppearance);
   }

   public ColorStateList getRippleColor() {
      return this.rippleColor;
   }

   public r71 getShapeAppearance() {
      return this.shapeAppearance;
   }

   public ColorStateList getStrokeColor() {
      return this.strokeColor;
   }

   /**
    * Refreshes the layers on every call, even when the flag does not change.
    */
   public void setChecked(boolean checked) {
      this.checked = checked;
      this.updateStrokeLayer();
   }

   public void setStrokeColor(ColorStateList color) {
      if (this.strokeColor != color) {
         this.strokeColor = color;
         this.updateStrokeLayer();
      }

   }

   public void setCornerRadius(int radius) {
      if (this.cornerRadius != radius) {
         this.cornerRadius = radius;
         this.updateStrokeLayer();
      }

   }

   public int getCornerRadius() {
      return this.cornerRadius;
   }

   /**
    * Each getter returns null before createBackground, so every step is skipped then.
    */
   public final void updateShapeAppearance(r71 shapeAppearance) {
      if (this.getBackgroundShape() != null) {
         this.getBackgroundShape().setShapeAppearanceModel(shapeAppearance);
      }

      if (this.getStrokeShape() != null) {
         this.getStrokeShape().setShapeAppearanceModel(shapeAppearance);
      }

      if (this.getRippleLayer() != null) {
         this.getRippleLayer().setShapeAppearanceModel(shapeAppearance);
      }

   }

   /**
    * Hands the tint list and mode to the button's support tint rather than to the layers.
    */
   public void applySupportBackgroundTint() {
      this.tintApplied = true;
      this.button.setSupportBackgroundTintList(this.backgroundTint);
      this.button.setSupportBackgroundTintMode(this.tintMode);
   }

   /**
    * Does nothing without a background shape; the stroke shape is only updated alongside it.
    */
   public final void updateStrokeLayer() {
      n71 backgroundShape = this.getBackgroundShape();
      n71 strokeShape = this.getStrokeShape();
      if (backgroundShape != null) {
         backgroundShape.c0(this.cornerRadius, this.strokeColor);
         if (strokeShape != null) {
            int color;
            if (this.checked) {
               color = n51.c(this.button, x31.m);
            } else {
               color = 0;
            }

            strokeShape.b0(this.cornerRadius, color);
         }
      }

   }
}
