/*
 * Reads colors from a context's theme: a single attribute resolved to a color or a ColorStateList,
 * a copy with scaled alpha, and a disabled color taken from a state list or from the theme's
 * disabledAlpha. Every lookup writes its attribute into the shared singleStateBuffer array, so
 * these methods assume one calling thread.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

/**
 * Utility methods for getting styled attributes.
 */
public class ThemeUtils {

  /**
   * Each thread gets its own scratch TypedValue, created on first use by getTempTypedValue.
   */
  public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();
  /**
   * A negated attribute matches states in which that attribute is false, here not enabled.
   */
  public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
  public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
  public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
  public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
  public static final int[] EMPTY_STATE_SET = new int[0];

  public static final int[] singleStateBuffer = new int[1];

  /** Logs an error if the context's theme is not an AppCompat theme. */
  public static void checkAppCompatTheme(View v, Context context) {
    TypedArray a = context.obtainStyledAttributes(l0.u0);
    try {
      if (!a.hasValue(l0.z0)) {
        Log.e("ThemeUtils",
            "View "
                + v.getClass()
                + " is an AppCompat widget that can only be used with a "
                + "Theme.AppCompat theme (or descendant).");
      }
    } finally {
      // Recycled in finally whether or not the check logs.
      a.recycle();
    }
  }

  public static TypedValue getTempTypedValue() {
    ThreadLocal<TypedValue> tlv = tempTypedValue;
    TypedValue tv = tlv.get();
    if (tv == null) {
      tv = new TypedValue();
      tlv.set(tv);
    }
    return tv;
  }

  public static int getThemeColor(Context ctxt, int attr){
    // Overwrites the shared one-element array; a concurrent call would change the attribute being
    // read.
    singleStateBuffer[0] = attr;
    d4 read = d4.u(ctxt, null, singleStateBuffer);
    try{
      return read.b(0, 0);
    }finally {
      // w() runs in finally whether or not reading the color throws.
      read.w();
    }
  }

  public static int getThemeColorWithAlpha(Context ctxt, int attr, float alpha){
    int color = getThemeColor(ctxt, attr);
    // The float parameter is reused for the scaled alpha: an attribute color with alpha 255 and
    // alpha 0.5 gives Math.round(127.5) = 128, passed on as an int.
    alpha = Math.round(Color.alpha(color) * alpha);
    return q8.d(color, (int)alpha);
  }
  public static int getDisabledColor(Context ctxt, int attr){
    ColorStateList csl = getColorStateList(ctxt, attr);
    // A stateful list supplies its own disabled color, falling back to its default; otherwise the
    // theme's disabledAlpha scales the plain color.
    if(csl != null && csl.isStateful()){
      return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
    }
    TypedValue temp = getTempTypedValue();
    // Overwrites this thread's scratch TypedValue, so its value holds only until the next lookup.
    ctxt.getTheme().resolveAttribute(android.R.attr.disabledAlpha, temp, true);
    return getThemeColorWithAlpha(ctxt, attr, temp.getFloat());
  }


  public static ColorStateList getColorStateList(Context ctxt, int attrId){
    singleStateBuffer[0] = attrId;
    d4 r = d4.u(ctxt, null, singleStateBuffer);
    try{
      return r.c(0);
    }finally {
      r.w();
    }
  }
}
