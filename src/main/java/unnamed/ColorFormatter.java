/*
 * Delegates to ColorUtil.parseColor, so a null, blank or unparsable code yields the caller's
 * default.
 */
package unnamed;

import android.graphics.Color;

/**
 * Turns a class group's colour code into the colour value the class screens pass on as the
 * "color" extra.
 */
public final class ColorFormatter {

    /**
     * The private constructor means the class is never instantiated.
     */
    private ColorFormatter() {
    }

    /** The colour of {@code colorCode}, or {@code defaultColor} when it has none. */
    public static int format(String colorCode, int defaultColor) {
        return ColorUtil.parseColor(colorCode, defaultColor);
    }

    /** Bit 1 of {@code mask} set means the fallback is black. */
    public static int format$default(String colorCode, int defaultColor, int mask, Object marker) {
        // Example: mask 1 gives Color.BLACK whatever defaultColor is, while mask 0 keeps
        // defaultColor.
        return format(colorCode, (mask & 1) != 0 ? Color.BLACK : defaultColor);
    }
}
