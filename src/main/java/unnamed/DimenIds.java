/*
 * Collects dimension resource ids as constants so other code can refer to them through one class.
 * Two of them are fixed numbers assigned in a static block. All the others are copied from
 * R.dimen.
 */
package unnamed;

import edu.au.auspark.R;

public final class DimenIds {
   /**
    * Assigned in the static block below from literal numbers, not from R.dimen like the fields
    * after it.
    */
   public static final int dimenLarge;
   public static final int dimenSmall;

   static {
      dimenSmall = 2131165399;
      dimenLarge = 2131165400;
   }
    public static final int grade_button_text_size = R.dimen.grade_button_text_size;
    public static final int textBodyExtraLarge = R.dimen.textBodyExtraLarge;
    public static final int textBodyLarge = R.dimen.textBodyLarge;
    public static final int textBodyNormal = R.dimen.textBodyNormal;
    public static final int textHeaderExtraLarge = R.dimen.textHeaderExtraLarge;
    public static final int textHeaderLarge = R.dimen.textHeaderLarge;
    public static final int textHeaderNormal = R.dimen.textHeaderNormal;
    public static final int textHeaderSmallExtraLarge = R.dimen.textHeaderSmallExtraLarge;
    public static final int textHeaderSmallLarge = R.dimen.textHeaderSmallLarge;
    public static final int textHeaderSmallNormal = R.dimen.textHeaderSmallNormal;
    public static final int textSizeExtraLarge = R.dimen.textSizeExtraLarge;
    public static final int textSizeLarge = R.dimen.textSizeLarge;
    public static final int textSizeNormal = R.dimen.textSizeNormal;
    public static final int text_size_medium = R.dimen.text_size_medium;
    public static final int text_size_small = R.dimen.text_size_small;
}
