/*
 * Reports null, empty or whitespace-only strings as blank.
 */
package unnamed;

import java.util.regex.Pattern;

public class StringUtils {
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
