/*
 * Throws IndexOutOfBoundsException when end exceeds size; end equal to size passes.
 */
package unnamed;

public class RangeChecks {

    public static final void checkRange (int end, int size) {
        if (end > size) {
            throw new IndexOutOfBoundsException("toIndex (" + end + ") is greater than size (" + size + ").");
        }
    }
}
