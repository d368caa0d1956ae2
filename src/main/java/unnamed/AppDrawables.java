package unnamed;

import edu.au.auspark.R;

/** The drawable resources under the names their callers use. */
public final class AppDrawables {
    public static final int divider_nationality_item = R.drawable.divider_nationality_item;
}
