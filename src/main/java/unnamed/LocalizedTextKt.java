/*
 * Picks by Locale.getDefault().getLanguage(). A null choice always falls back to English, and a
 * null English gives "". The overload with a mask replaces the arguments its bits flag with their
 * defaults before delegating.
 */
package unnamed;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Picks the English, Thai or Chinese form of a text for the app's language (the default locale,
 * which the language setting sets): Thai for "th", Chinese for "zh", English otherwise.
 */
public final class LocalizedTextKt {

    private LocalizedTextKt() {
    }

    /**
     * With fallbackToEnglish a blank Thai or Chinese text gives the English one.
     */
    public static String localized(String en, String th, String cn, boolean fallbackToEnglish) {
        String language = Locale.getDefault().getLanguage();
        String text;
        if ("th".equals(language)) {
            text = th;
        } else if ("zh".equals(language)) {
            text = cn;
        } else {
            text = en;
        }
        // E.g. language "th" with th "  " and fallback on gives en; with fallback off the blank
        // text is returned as is.
        if (text == null || (fallbackToEnglish && text.trim().isEmpty())) {
            return en == null ? "" : en;
        }
        return text;
    }

    /** Mask bit 4 gives cn the English text, bit 8 gives fallbackToEnglish false. */
    public static String localized(String en, String th, String cn, boolean fallbackToEnglish, int mask, DefaultConstructorMarker marker) {
        // E.g. mask 12 sets cn to en and fallback to false; mask 0 passes all four through.
        return localized(en, th, (mask & 4) != 0 ? en : cn, (mask & 8) == 0 && fallbackToEnglish);
    }
}
