/*
 * Strips a 0x/0X or 0b/0B prefix from a numeric string and pairs the rest with radix 16 or 2; any
 * other string is kept whole with radix 10.
 */
package unnamed;

public final class NumberParser {
    public static final NumberWithRadix parseNumber(String value) {
        NumberWithRadix result;
        Intrinsics.e(value, "value");
        // Example: "0x1F" gives ("1F", 16), "0b101" gives ("101", 2), and "42" or "-0x1F" keep the
        // whole string with radix 10.
        if (StringUtils.startsWith(value, "0x", false, 2, (java.lang.Object) null) || StringUtils.startsWith(value, "0X", false, 2, (java.lang.Object) null)) {
            String substring = value.substring(2);
            Intrinsics.d(substring, "(this as java.lang.String).substring(startIndex)");
            result = new NumberWithRadix(substring, 16);
        } else if (StringUtils.startsWith(value, "0b", false, 2, (java.lang.Object) null) || StringUtils.startsWith(value, "0B", false, 2, (java.lang.Object) null)) {
            String substring2 = value.substring(2);
            Intrinsics.d(substring2, "(this as java.lang.String).substring(startIndex)");
            result = new NumberWithRadix(substring2, 2);
        } else {
            result = new NumberWithRadix(value, 10);
        }
        return result;
    }
}
