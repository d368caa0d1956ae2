/*
 * Holds four consecutive integer view ids as compile-time constants.
 */
package unnamed;

public final class ViewIds3 {
    public static final int firstViewId = 2131362220;
    public static final int secondViewId = 2131362221;
    public static final int thirdViewId = 2131362222;
    public static final int fourthViewId = 2131362223;
}
