/*
 * Collects drawable resource ids from the generated R class into plain int constants, so code that
 * uses these names reads the ids from one place. Nothing here loads a drawable; the ids go to the
 * usual resource calls.
 */
package unnamed;

import edu.au.auspark.R;

/** The drawable resources under the names their callers use. */
public final class DrawableRes {
    /**
     * The four ITEM_BG ids, like the four bgMenu ids below, each carry a row position in their
     * name: top, middle, bottom or single. The constant names mix styles, and callers refer to
     * them exactly as spelled.
     */
    public static final int ITEM_BG_BOTTOM = R.drawable.item_bg_bottom;
    public static final int ITEM_BG_MIDDLE = R.drawable.item_bg_middle;
    public static final int ITEM_BG_SINGLE = R.drawable.item_bg_single;
    public static final int ITEM_BG_TOP = R.drawable.item_bg_top;
    public static final int bgMenuBottom = R.drawable.bg_menu_bottom;
    public static final int bgMenuMiddle = R.drawable.bg_menu_middle;
    public static final int bgMenuSingle = R.drawable.bg_menu_single;
    public static final int bgMenuTop = R.drawable.bg_menu_top;
    public static final int classPaymentBackground = R.drawable.class_payment_background;
    public static final int divider_event_list = R.drawable.divider_event_list;
    public static final int divider_organization_event_list = R.drawable.divider_organization_event_list;
    public static final int divider_staff_event_menu = R.drawable.divider_staff_event_menu;
    public static final int icArrow = R.drawable.ic_arrow;
    public static final int ic_back = R.drawable.ic_back;
    public static final int ic_transfer_owner = R.drawable.ic_transfer_owner;
    public static final int ic_transfer_wallet = R.drawable.ic_transfer_wallet;
    public static final int pinDotEmpty = R.drawable.pin_dot_empty;
    public static final int pinDotFilled = R.drawable.pin_dot_filled;
    public static final int statusAllowed = R.drawable.status_allowed;
    public static final int statusNotAllowed = R.drawable.status_not_allowed;
    public static final int view_divider_horizontal_black = R.drawable.view_divider_horizontal_black;
}
