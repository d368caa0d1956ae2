/*
 * Holds one fixed int constant, assigned once in a static initializer.
 */
package unnamed;

@SuppressWarnings("unused")
public final class ResourceIdHolder {

    public static final int RESOURCE_ID;

    static {
        RESOURCE_ID = 2131099743;
    }
}
