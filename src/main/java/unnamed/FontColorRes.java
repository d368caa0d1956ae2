/*
 * Two color resource ids as static fields for callers to read.
 */
package unnamed;

import edu.au.auspark.R;

/** The color resources under the names their callers use. */
public final class FontColorRes {
    public static final int E = R.color.E;
    public static final int F = R.color.F;
}
