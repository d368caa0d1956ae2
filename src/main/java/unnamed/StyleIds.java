/*
 * A Java-side name for one style id, read from R when the class is initialised.
 */
package unnamed;

import edu.au.auspark.R;

/** The style resources under the names their callers use. */
public final class StyleIds {
    public static final int dialog_animation = R.style.dialog_animation;
}
