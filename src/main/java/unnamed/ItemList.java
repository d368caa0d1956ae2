/*
 * Abstract list holder whose of factory returns a jz built from the given list.
 */
package unnamed;

import java.util.List;

public abstract class ItemList {
    public static ItemList of(List<sz> list) {
        return new jz(list);
    }

    public abstract List<sz> getItems();
}
