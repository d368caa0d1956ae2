/*
 * Parses the backend's colour codes by normalising them and handing them to
 * android.graphics.Color.parseColor, which turns every parse failure into the caller's fallback.
 * withAlpha swaps the alpha byte of an ARGB int using bit operations.
 */
package unnamed;

import android.graphics.Color;

/**
 * Colour helpers for the colour codes the backend sends ("#RRGGBB", "#AARRGGBB" or without the
 * "#"). The {@code $default} form is the one Kotlin generates for the optional fallback colour.
 */
public final class ColorUtil {

    /**
     * The private constructor means the class is never instantiated.
     */
    private ColorUtil() {
    }

    /** The colour of {@code colorCode}, or {@code defaultColor} when it is blank or not a colour. */
    public static int parseColor(String colorCode, int defaultColor) {
        if (colorCode == null) {
            return defaultColor;
        }
        // Trimming means " #FF0000 " still parses.
        String code = colorCode.trim();
        if (code.isEmpty()) {
            return defaultColor;
        }
        // A code without "#", such as "FF0000", becomes "#FF0000".
        if (!code.startsWith("#")) {
            code = "#" + code;
        }
        try {
            return Color.parseColor(code);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /** The colour of {@code colorCode}, black when it is blank or not a colour. */
    public static int parseColor(String colorCode) {
        return parseColor(colorCode, Color.BLACK);
    }

    /** Bit 1 of {@code mask} set means the fallback is black. */
    public static int parseColor$default(String colorCode, int defaultColor, int mask, Object marker) {
        return parseColor(colorCode, (mask & 1) != 0 ? Color.BLACK : defaultColor);
    }

    /** {@code color} with its alpha replaced by {@code alpha} (0-255). */
    public static int withAlpha(int color, int alpha) {
        // Example: 0xFF336699 with alpha 128 gives 0x80336699. alpha & 0xFF keeps only the low
        // byte, so 256 becomes 0.
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
