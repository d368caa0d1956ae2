/*
 * Sets a view's tooltip text, using the platform method from API 26 and the TooltipCompatDelegate
 * fallback on older versions.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class TooltipCompat {
    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(tooltipText);
        } else {
            TooltipCompatDelegate.setTooltipTextCompat(view, tooltipText);
        }
    }
}
