package unnamed;

/**
 * Boolean checks on a {@link SelectableItem}.
 */
public interface SelectionPredicate {

    /**
     * Returns whether the item may be selected; the other checks cover deselection and removal.
     */
    boolean canSelect(SelectableItem item);

    boolean canDeselect(SelectableItem item);

    boolean canRemove(SelectableItem item);
}
