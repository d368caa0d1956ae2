/*
 * Contract for keeping a set of rr requests: adding, removing, membership, emptiness and
 * selection.
 */
package unnamed;

public interface SelectionHandler {

    public void addItem(rr request);

    public boolean isEmpty();

    public boolean contains(rr request);

    public boolean removeItem(rr request);

    public void select(rr request);

    public boolean isSelected(rr request);
}
