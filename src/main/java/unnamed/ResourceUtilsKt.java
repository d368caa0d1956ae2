/*
 * Small helpers that read resources from a Context: a localized day name from a string array, and
 * dp-to-pixel conversion using the display metrics.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class ResourceUtilsKt {
    /**
     * toDayName is 1-based, so 1 maps to index 0. Zero, negative values or values past the array
     * length return an empty string.
     */
    public static final String getDayName(int toDayName, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String[] stringArray = context.getResources().getStringArray(ResourceIds3.DAY_NAMES);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr…rray(R.array.general_day)");
        int day = toDayName - 1;
        return day >= 0 && day <= ArraysKt.getLastIndex(stringArray) ? stringArray[day] : "";
    }

    public static final float dpToPxFloat(float dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Intrinsics.checkExpressionValueIsNotNull(metrics, "resources.displayMetrics");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the density; 10 dp at
        // density 2.0 gives 20.0.
        return TypedValue.applyDimension(1, dp, metrics);
    }

    public static final int dpToPx(int dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Intrinsics.checkExpressionValueIsNotNull(metrics, "resources.displayMetrics");
        // The cast truncates: 3 dp at density 1.5 gives 4.5, which is returned as 4.
        return (int) TypedValue.applyDimension(1, dp, metrics);
    }
}
