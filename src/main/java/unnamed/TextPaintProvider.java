/*
 * Kotlin zero-argument function that builds a new white, filled, centre-aligned text Paint on each
 * invoke, taking text size and typeface from the wrapped TextStyleSource.
 */
package unnamed;

import android.graphics.Paint;

public final class TextPaintProvider extends Lambda<Paint> implements Function0<Paint> {
   public final TextStyleSource source;

   @Override
   public final Paint invoke() {
      // Flag 1 is Paint.ANTI_ALIAS_FLAG.
      Paint paint = new Paint(1);
      paint.setColor(-1); // Color.WHITE
      paint.setStyle(Paint.Style.FILL);
      paint.setTextSize(TextStyleSource.getTextSize(source));
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setTypeface(TextStyleSource.getTypeface(source));
      return paint;
   }

   public TextPaintProvider(TextStyleSource source) {
      super(0);
      this.source = source;
   }
}
