/*
 * Three int compile-time constants, inlined into the code that reads them.
 */
package unnamed;

public final class ResourceIds7 {
    public static final int resIdFirst = 2130903046;
    public static final int resIdSecond = 2130903047;
    public static final int resIdThird = 2130903056;
}
