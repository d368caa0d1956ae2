/*
 * Appends items in order to one list under the collector's lock; getItems returns that same list,
 * not a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemCollector {

    public final List<Item> items = new ArrayList<>();

    public synchronized void add(Item item) {
        this.items.add(item);
    }

    public synchronized List<Item> getItems() {
        return this.items;
    }

}
