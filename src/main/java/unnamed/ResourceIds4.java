/*
 * Holds two integer resource id constants as compile-time values.
 */
package unnamed;

public final class ResourceIds4 {
    public static final int firstResId = 2131558503;
    public static final int secondResId = 2131558504;
}
