/*
 * Wraps a TypedArray of styled attributes together with the context that produced it, so values
 * can be read by index. Three factories obtain the array from one of three sources: a style
 * resource, an attribute set, or an attribute set with a default style attribute and resource.
 * Colour state lists and drawables that are resource references load through a1 first. Fonts go
 * through l8 with a reused TypedValue. recycle hands the array back to the system, so no reads
 * through this reader are valid after it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AttributeReader {
   public final Context context;
   /**
    * Created on the first font lookup and reused by every later one.
    */
   public TypedValue tempValue;
   public final TypedArray typedArray;

   public AttributeReader(Context context, TypedArray typedArray) {
      this.context = context;
      this.typedArray = typedArray;
   }

   public static AttributeReader fromStyleRes(Context context, int styleRes, int[] attrs) {
      return new AttributeReader(context, context.obtainStyledAttributes(styleRes, attrs));
   }

   public static AttributeReader fromAttributeSet(Context context, AttributeSet set, int[] attrs) {
      return new AttributeReader(context, context.obtainStyledAttributes(set, attrs));
   }

   public static AttributeReader fromAttributeSetWithStyle(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
      return new AttributeReader(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
   }

   public boolean getBoolean(int index, boolean defValue) {
      return this.typedArray.getBoolean(index, defValue);
   }

   public int getColor(int index, int defValue) {
      return this.typedArray.getColor(index, defValue);
   }

   /**
    * A nonzero resource id is loaded with a1.c. If that returns null, or the attribute is not a
    * reference, the array's own getColorStateList answers instead.
    */
   public ColorStateList getColorStateList(int index) {
      if (this.typedArray.hasValue(index)) {
         int resourceId = this.typedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList list = a1.c(this.context, resourceId);
            if (list != null) {
               return list;
            }
         }
      }

      return this.typedArray.getColorStateList(index);
   }

   public float getDimension(int index, float defValue) {
      return this.typedArray.getDimension(index, defValue);
   }

   public int getDimensionPixelOffset(int index, int defValue) {
      return this.typedArray.getDimensionPixelOffset(index, defValue);
   }

   public int getDimensionPixelSize(int index, int defValue) {
      return this.typedArray.getDimensionPixelSize(index, defValue);
   }

   /**
    * Unlike getColorStateList, a nonzero resource id returns a1.d's result as it is, even when
    * that is null, with no fallback to the array.
    */
   public Drawable getDrawable(int index) {
      if (this.typedArray.hasValue(index)) {
         int resourceId = this.typedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            return a1.d(this.context, resourceId);
         }
      }

      return this.typedArray.getDrawable(index);
   }

   /**
    * Returns null when the attribute is absent or its resource id is 0. Otherwise it loads through
    * r2 with the flag set to true.
    */
   public Drawable getAppCompatDrawable(int index) {
      if (this.typedArray.hasValue(index)) {
         int resourceId = this.typedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            return r2.b().d(this.context, resourceId, true);
         }
      }

      return null;
   }

   public float getFloat(int index, float defValue) {
      return this.typedArray.getFloat(index, defValue);
   }

   public Typeface getFont(int index, int style, l8.a callback) {
      int resourceId = this.typedArray.getResourceId(index, 0);
      // A resource id of 0 means there is no font reference, so null is returned without calling
      // l8.
      if (resourceId == 0) {
         return null;
      } else {
         if (this.tempValue == null) {
            this.tempValue = new TypedValue();
         }

         return l8.c(this.context, resourceId, this.tempValue, style, callback);
      }
   }

   public int getInt(int index, int defValue) {
      return this.typedArray.getInt(index, defValue);
   }

   public int getInteger(int index, int defValue) {
      return this.typedArray.getInteger(index, defValue);
   }

   public int getLayoutDimension(int index, int defValue) {
      return this.typedArray.getLayoutDimension(index, defValue);
   }

   public int getResourceId(int index, int defValue) {
      return this.typedArray.getResourceId(index, defValue);
   }

   public String getString(int index) {
      return this.typedArray.getString(index);
   }

   public CharSequence getText(int index) {
      return this.typedArray.getText(index);
   }

   public CharSequence[] getTextArray(int index) {
      return this.typedArray.getTextArray(index);
   }

   public TypedArray getTypedArray() {
      return this.typedArray;
   }

   public boolean hasValue(int index) {
      return this.typedArray.hasValue(index);
   }

   public void recycle() {
      this.typedArray.recycle();
   }
}
