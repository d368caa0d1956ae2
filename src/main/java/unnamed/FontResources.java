/*
 * Ten font resource ids in five bold and regular pairs, exposed as static fields so callers can
 * choose a font by these names.
 */
package unnamed;

import edu.au.auspark.R;

/** The font resources of each FontTheme. */
public final class FontResources {
    /**
     * Each value is an R.font id; the caller still has to load it as a typeface.
     */
    public static final int boldFont = R.font.bold_font;
    public static final int boldSerifFont = R.font.bold_serif_font;
    public static final int regularFont = R.font.regular_font;
    public static final int regularSerifFont = R.font.regular_serif_font;
    public static final int vMedBoldFont = R.font.v_med_bold_font;
    public static final int vMedRegularFont = R.font.v_med_regular_font;
    public static final int dpuPlusBoldFont = R.font.dpu_plus_bold_font;
    public static final int dpuPlusRegularFont = R.font.dpu_plus_regular_font;
    public static final int tuGreatsBoldFont = R.font.tu_greats_bold_font;
    public static final int tuGreatsRegularFont = R.font.tu_greats_regular_font;
}
