/*
 * Formats numbers with grouping separators and a chosen number of decimals, and converts years to
 * the Buddhist era when StringMergeKt reports that this era is in use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class NumberFormatUtils
{
    public static final String formatDecimal(double number, int decimalPlaces)
    {
        // Example: decimalPlaces 2 builds "%,.2f", so 1234.567 becomes "1,234.57" in an English
        // default locale.
        String format = "%,." + decimalPlaces + 'f';
        String formatted = String.format(format, Arrays.copyOf(new Object[]{ number }, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(this, *args)");
        return formatted;
    }

    public static final String formatFloat(float number, int decimalPlaces)
    {
        String format = "%,." + decimalPlaces + 'f';
        String formatted = String.format(format, Arrays.copyOf(new Object[]{ number }, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(this, *args)");
        return formatted;
    }

    /**
     * The Float form of formatDecimal, for callers that hold a Float amount.
     */
    public static final String formatDecimal(float number, int decimalPlaces)
    {
        return formatFloat(number, decimalPlaces);
    }

    public static final int toBuddhistYear(int year)
    {
        // Adds 543 only when the Buddhist era is on, so 1000 becomes 1543; otherwise the year is
        // returned unchanged.
        return StringMergeKt.useBuddhistEra() ? year + 543 : year;
    }
}
