/*
 * Each field holds the id of the R.color entry with the same name. Callers get one place to reach
 * these ids, but every value is still a resource id that must be resolved to a colour through a
 * Context or Resources before it is drawn.
 */
package unnamed;

import edu.au.auspark.R;

/** The color resources under the names their callers use. */
public final class ColorRes {
    /**
     * These constants are ints only because resource ids are ints. Passing one where a colour int
     * is expected draws an arbitrary colour instead of the resource.
     */
    public static final int class_list_background = R.color.class_list_background;
    public static final int day_text = R.color.day_text;
    public static final int disabled_button_background = R.color.disabled_button_background;
    public static final int disabled_button_text = R.color.disabled_button_text;
    public static final int eventTitle = R.color.eventTitle;
    /**
     * The gpa entries are five separate colour resources, each resolved on its own.
     */
    public static final int gpaDecrease = R.color.gpaDecrease;
    public static final int gpaEstimated = R.color.gpaEstimated;
    public static final int gpaIncrease = R.color.gpaIncrease;
    public static final int gpaMeterTrack = R.color.gpaMeterTrack;
    public static final int gpaNeutral = R.color.gpaNeutral;
    public static final int grade_button_text = R.color.grade_button_text;
    /**
     * h keeps its resource name as it stands.
     */
    public static final int h = R.color.h;
    public static final int recommendedIconColor = R.color.recommendedIconColor;
    public static final int remaining_member_background = R.color.remaining_member_background;
    public static final int scheduleButtonBackground = R.color.scheduleButtonBackground;
    public static final int scheduleButtonTitle = R.color.scheduleButtonTitle;
    public static final int segmentDividerColor = R.color.segmentDividerColor;
    public static final int selectedDateText = R.color.selectedDateText;
    public static final int statusIconColor = R.color.statusIconColor;
    /**
     * The four tab entries are separate resources, so changing one tab colour leaves the others as
     * they were.
     */
    public static final int tabBackgroundColor = R.color.tabBackgroundColor;
    public static final int tabSelectedStripColor = R.color.tabSelectedStripColor;
    public static final int tabSelectedTextColor = R.color.tabSelectedTextColor;
    public static final int tabUnselectedTextColor = R.color.tabUnselectedTextColor;
    public static final int textStatus = R.color.textStatus;
    public static final int textStatusHighlighted = R.color.textStatusHighlighted;
    public static final int text_disabled = R.color.text_disabled;
    public static final int text_selected = R.color.text_selected;
    /**
     * Like every field here, text_size_active and text_size_inactive are R.color ids, not
     * dimensions.
     */
    public static final int text_size_active = R.color.text_size_active;
    public static final int text_size_inactive = R.color.text_size_inactive;
}
