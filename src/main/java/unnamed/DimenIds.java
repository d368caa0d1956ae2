package unnamed;

/**
 * Fixed resource ids; they must match the app's generated R values.
 */
public final class DimenIds {
   public static final int dimenLarge;
   public static final int dimenSmall;

   static {
      dimenSmall = 2131165399;
      dimenLarge = 2131165400;
   }
}
