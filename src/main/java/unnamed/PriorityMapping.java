/*
 * Converts az priorities to integers and back. The static block fills the EnumMap with three pairs
 * (DEFAULT 0, VERY_LOW 1, HIGHEST 2) and builds the reverse SparseArray from it. An unmapped
 * integer throws IllegalArgumentException. An az with no number throws IllegalStateException.
 */
package unnamed;

import android.util.SparseArray;

import java.util.EnumMap;
import java.util.Iterator;

public final class PriorityMapping {
   public static SparseArray<az> priorityByValue;
   public static EnumMap<az, Integer> valueByPriority;

   static {
      priorityByValue = new SparseArray();
      valueByPriority = new EnumMap(az.class);
      valueByPriority.put(az.DEFAULT, 0);
      valueByPriority.put(az.VERY_LOW, 1);
      valueByPriority.put(az.HIGHEST, 2);
      Iterator iterator = valueByPriority.keySet().iterator();

      while(iterator.hasNext()) {
         az priority = (az)iterator.next();
         // append falls back to an ordinary put when a key is not larger than the last one, so the
         // iteration order does not matter.
         priorityByValue.append((Integer)valueByPriority.get(priority), priority);
      }

   }

   /**
    * For example, 1 gives VERY_LOW, while 3 throws.
    */
   public static az toPriority(int value) {
      az priority = (az)priorityByValue.get(value);
      if (priority != null) {
         return priority;
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Unknown Priority for value ");
         message.append(value);
         throw new IllegalArgumentException(message.toString());
      }
   }

   /**
    * For example, toValue(HIGHEST) returns 2.
    */
   public static int toValue(az priority) {
      Integer value = (Integer)valueByPriority.get(priority);
      if (value != null) {
         return value;
      } else {
         StringBuilder message = new StringBuilder();
         message.append("PriorityMapping is missing known Priority value ");
         message.append(priority);
         throw new IllegalStateException(message.toString());
      }
   }
}
