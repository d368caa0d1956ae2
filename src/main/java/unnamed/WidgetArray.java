/*
 * Growable list of o6 items that is itself an o6; when full, the backing array doubles, e.g. from
 * 4 to 8 slots on the fifth add.
 */
package unnamed;

import java.util.Arrays;

public class WidgetArray extends o6 {

    public o6[] items = new o6[4];
    public int size = 0;

    public void addItem(o6 item) {
        if (size + 1 > items.length) {
            items = Arrays.copyOf(items, items.length * 2);
        }
        items[size] = item;
        size = size + 1;
    }

    public void removeAllItems() {
        // Only the count is reset, and the old references stay in the array until they are
        // overwritten.
        size = 0;
    }
}
