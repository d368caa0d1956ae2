/*
 * Returns the value paired with the first key equal to the given one (null matches null), scanning
 * only the shorter array's length; otherwise returns null.
 */
package unnamed;

public final class ArrayValueLookup {
    public static String lookupValue(String key, String[] keys, String[] values) {
        Preconditions.k(keys);
        Preconditions.k(values);
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            if (key == null ? keys[i] == null : key.equals(keys[i])) {
                return values[i];
            }
        }
        return null;
    }
}
