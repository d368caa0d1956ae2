/*
 * Exposes one styleable array and one attribute index; the private constructor keeps the class
 * from being instantiated.
 */
package unnamed;

import edu.au.auspark.R;

/** The styleable resources of the app's text widgets under the names their callers use. */
public final class StyleableRes {
    public static final int[] UsparkFont = R.styleable.UsparkFont;
    public static final int UsparkFont_FontType = R.styleable.UsparkFont_FontType;
    /**
     * usparkFont and usparkFontStyle are second names for the same array and index as the two
     * fields above.
     */
    public static final int[] usparkFont = R.styleable.UsparkFont;
    public static final int usparkFontStyle = R.styleable.UsparkFont_FontType;

    private StyleableRes() {
    }
}
