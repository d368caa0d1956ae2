/*
 * Container of Item objects that can be listed, appended to, read by index and copied.
 */
package unnamed;

import java.util.List;

public interface ItemCollection extends Container {
    List<?> getItems();

    void addItem(Item item);

    Item getItemAt(int i);

    ItemCollection createCopy();
}
