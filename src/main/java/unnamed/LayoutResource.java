/*
 * Two more R.layout aliases, each named exactly like its layout file.
 */
package unnamed;

import edu.au.auspark.R;

/** The layout resources under the names their callers use. */
public final class LayoutResource {
    public static final int view_check_in_summary = R.layout.view_check_in_summary;
    public static final int view_description = R.layout.view_description;
}
