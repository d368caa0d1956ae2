/*
 * Chart entry carrying a text label; reading its x value is deprecated and logs an info message
 * before returning the inherited value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

@SuppressLint({"ParcelCreator"})
public class PieEntry extends ChartEntry {
    public String label;

    @Override
    @Deprecated
    public float getX() {
        Log.i("DEPRECATED", "Pie entries do not have x values");
        return super.getX();
    }

    public String getLabel() {
        return this.label;
    }
}
