/*
 * Holds one theme resource identifier as a compile-time int constant.
 */
package unnamed;

public final class ThemeResources
{
    public static final int THEME = 2131886390;
}
