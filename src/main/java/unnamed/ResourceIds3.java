/*
 * Re-exports four array resource ids as constants, so callers reach R.array only through this
 * class.
 */
package unnamed;

import edu.au.auspark.R;

/** The array resources under the names their callers use. */
public final class ResourceIds3 {
    public static final int DAY_NAMES = R.array.DAY_NAMES;
    public static final int general_day = R.array.general_day;
    public static final int general_day_short = R.array.general_day_short;
    public static final int registration_result_day = R.array.registration_result_day;
}
