/*
 * Holds one integer resource identifier, assigned once in a static initializer.
 */
package unnamed;

public final class AppResourceIds {
    public static final int RESOURCE_ID;

    static {
        RESOURCE_ID = 2131623936;
    }
}
