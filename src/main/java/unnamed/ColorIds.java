/*
 * Each constant holds the id of the R.color entry with the same name. The value is a resource id
 * that must be resolved through a Context, not a colour itself.
 */
package unnamed;

import edu.au.auspark.R;

/** The color resources under the names their callers use. */
public final class ColorIds {
    /**
     * Pass these ids to APIs that take a colour resource id, such as ContextCompat.getColor. Do
     * not use them as ARGB values.
     */
    public static final int alternateBackground = R.color.alternateBackground;
    public static final int alternateDivider = R.color.alternateDivider;
    public static final int alternateSelectedText = R.color.alternateSelectedText;
    public static final int black = R.color.black;
    public static final int colorBlue = R.color.colorBlue;
    public static final int colorGreen = R.color.colorGreen;
    public static final int msTeamsColor = R.color.msTeamsColor;
    public static final int schedule_seat = R.color.schedule_seat;
    public static final int veryLightGray = R.color.veryLightGray;
}
