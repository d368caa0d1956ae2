package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class DimensionUtils {
    public static float dpToPx(Resources resources, float f) {
        // The 0.5 offset makes a later int cast round to nearest. For example, density 1.5 gives
        // 2.0.
        return (f * resources.getDisplayMetrics().density) + 0.5f;
    }

    public static float spToPx(Resources resources, float f) {
        // No rounding offset is added here.
        return resources.getDisplayMetrics().scaledDensity * f;
    }

    /** Converts dp to whole pixels at the density of the context, as ResourceUtilsKt does. */
    public static int dpToPx(int dp, Context context) {
        return ResourceUtilsKt.dpToPx(dp, context);
    }

    public static float dpToPxFloat(float dp, Context context) {
        return ResourceUtilsKt.dpToPxFloat(dp, context);
    }
}
