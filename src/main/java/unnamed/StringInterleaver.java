/*
 * Merges two strings one character at a time, taking from str1 first and then from str2; str1 must
 * be either as long as str2 or exactly one character longer.
 */
package unnamed;

public final class StringInterleaver {
    public static String interleave(String str1, String str2) {
        int lengthDiff = str1.length() - str2.length();
        // "abc" with "de" gives "adbec", and "ab" with "ab" gives "aabb". "a" with "bc" throws,
        // and so does any str1 that is two or more characters longer than str2.
        if (lengthDiff < 0 || lengthDiff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        } else {
            StringBuilder builder = new StringBuilder(str1.length() + str2.length());
            int index = 0;
            while (index < str1.length()) {
                builder.append(str1.charAt(index));
                // This check guards the last step when str1 is one character longer and str2 has
                // no character left.
                if (str2.length() > index) {
                    builder.append(str2.charAt(index));
                }
                ++index;
            }
            return builder.toString();
        }
    }
}
