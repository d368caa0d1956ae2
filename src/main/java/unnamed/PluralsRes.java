/*
 * Each constant holds the same resource id as the R.plurals entry it is named after, so callers
 * can pass it to getQuantityString as if they used R directly.
 */
package unnamed;

import edu.au.auspark.R;

/** The plurals resources under the names their callers use. */
public final class PluralsRes {
    public static final int HOURS_AGO = R.plurals.HOURS_AGO;
    public static final int MINUTES_AGO = R.plurals.MINUTES_AGO;
    public static final int creditCount = R.plurals.creditCount;
    public static final int creditOfTotal = R.plurals.creditOfTotal;
    public static final int d = R.plurals.d;
    public static final int otp_countdown_seconds_left = R.plurals.otp_countdown_seconds_left;
    public static final int total_seat_amount = R.plurals.total_seat_amount;
}
