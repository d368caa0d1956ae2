/*
 * Concatenates an array of strings into one byte array with one byte per UTF-16 char, so {"ab",
 * "c"} gives the bytes 0x61 0x62 0x63.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringBytesKt {
      public static final byte[] concatToBytes(String[] strings) {
         Intrinsics.checkNotNullParameter(strings, "strings");
         int totalLength = 0;
         // A null element throws NullPointerException here, before the array is allocated.
         for (String element : strings) {
            totalLength += element.length();
         }

         byte[] result = new byte[totalLength];
         int i = 0;
         for (String element : strings) {
            int lastIndex = element.length() - 1;
            // An empty string has lastIndex -1 and adds nothing.
            if (lastIndex >= 0) {
               int index = 0;
               // each char is narrowed to its low byte
               do {
                  result[i++] = (byte) element.charAt(index);
               } while (index++ != lastIndex);
            }
         }

         return result;
      }
}
