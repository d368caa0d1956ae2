/*
 * A second holder of R.id copies, for the five ids listed. Its tvDescription holds the same id as
 * ViewIds.tvDescription.
 */
package unnamed;

import edu.au.auspark.R;

/** The view id resources under the names their callers use. */
public final class ViewResource {
    public static final int clBackground = R.id.clBackground;
    public static final int tvDescription = R.id.tvDescription;
    public static final int tvHeader = R.id.tvHeader;
    public static final int tvStaffCheckedInCount = R.id.tvStaffCheckedInCount;
    public static final int tvStaffCheckedInTitle = R.id.tvStaffCheckedInTitle;
}
