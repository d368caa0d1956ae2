/*
 * Holds two generated layout resource ids as static constants.
 */
package unnamed;

public final class LayoutIds2 {
   public static final int primaryLayout;
   public static final int secondaryLayout;

   static {
      primaryLayout = 2131558522;
      secondaryLayout = 2131558545;
   }
}
