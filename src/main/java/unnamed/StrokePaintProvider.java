/*
 * Supplies a new anti-aliased stroke Paint, 4 px wide, in the colour that
 * CalendarGridView.getStrokeColor reports for the captured view when invoke runs.
 */
package unnamed;

import android.graphics.Paint;

public final class StrokePaintProvider extends Lambda<Paint> implements Function0<Paint> {
   public final CalendarGridView view;

   @Override
   public final Paint invoke() {
      Paint paint = new Paint(1);
      paint.setColor(CalendarGridView.getStrokeColor(this.view));
      paint.setStrokeWidth(4.0F);
      paint.setStyle(Paint.Style.STROKE);
      return paint;
   }

   public StrokePaintProvider(CalendarGridView view) {
      super(0);
      this.view = view;
   }
}
