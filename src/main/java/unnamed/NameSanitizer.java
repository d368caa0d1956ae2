/*
 * Calls e on the xc3 pattern, which matches any character that is not a Unicode letter or digit,
 * with the name and "_".
 */
package unnamed;

public final class NameSanitizer {
    public static final xc3 NON_ALPHANUMERIC = new xc3("[^\\p{L}\\p{Digit}]");

    public static final String sanitize(String name) {
        Intrinsics.e(name, "name");
        return NON_ALPHANUMERIC.e(name, "_");
    }
}
