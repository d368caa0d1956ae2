/*
 * Holds one resource id as a public constant assigned in a static initializer.
 */
package unnamed;

public final class LayoutIdHolder {
    public static final int resourceId;

    static {
        resourceId = 2130968810;
    }
}
