/*
 * Tints surface-coloured backgrounds with an overlay colour whose strength rises with elevation.
 * The constructor reads the enabled flag and the overlay and surface colours through
 * MaterialAttributes and MaterialColors, plus the screen density. compositeOverlayIfNeeded checks
 * the flag and isSurfaceColor, then compositeOverlay turns elevation into an alpha with
 * calculateOverlayAlpha and blends.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public class ElevationOverlayHelper {
   public final boolean enabled;
   public final float displayDensity;
   public final int overlayColor;
   public final int surfaceColor;

   public ElevationOverlayHelper(Context context) {
      this.enabled = MaterialAttributes.b(context, x31.p, false);
      this.overlayColor = MaterialColors.a(context, x31.o, 0);
      this.surfaceColor = MaterialColors.a(context, x31.m, 0);
      this.displayDensity = context.getResources().getDisplayMetrics().density;
   }

   public final boolean isSurfaceColor(int color) {
      boolean surface;
      if (ColorUtils.d(color, 255) == this.surfaceColor) {
         surface = true;
      } else {
         surface = false;
      }

      return surface;
   }

   /**
    * Elevation is divided by density, so it is treated as pixels. Example: density 2 and elevation
    * 8 give 4 dp, ln(5) ≈ 1.609, 1.609 × 4.5 + 2 ≈ 9.24, so alpha ≈ 0.092. Zero or negative
    * density or elevation gives 0.
    */
   public float calculateOverlayAlpha(float elevation) {
      float alpha;
      // Overlay grows with the logarithm of the elevation in dp, capped at fully opaque.
      if (!(this.displayDensity <= 0.0F) && !(elevation <= 0.0F)) {
         alpha = Math.min(((float)Math.log1p((double)(elevation / this.displayDensity)) * 4.5F + 2.0F) / 100.0F, 1.0F);
      } else {
         alpha = 0.0F;
      }

      return alpha;
   }

   public int compositeOverlay(int color, float elevation) {
      float overlayAlpha = this.calculateOverlayAlpha(elevation);
      // The input alpha is saved before color is rewritten, then passed with the blended result to
      // the final ColorUtils.d call.
      int alpha = Color.alpha(color);
      color = ColorUtils.d(color, 255);
      return ColorUtils.d(MaterialColors.f(color, this.overlayColor, overlayAlpha), alpha);
   }

   public int compositeOverlayIfNeeded(int color, float elevation) {
      // Disabled helpers and colours that are not the surface colour come back unchanged.
      if (this.enabled && this.isSurfaceColor(color)) {
         color = this.compositeOverlay(color, elevation);
      }

      return color;
   }

   public boolean isEnabled() {
      return this.enabled;
   }
}
