/*
 * Holds a single generated theme resource id as a constant.
 */
package unnamed;

public final class ThemeIds {
   public static final int theme;

   static {
      theme = 2131820908;
   }
}
