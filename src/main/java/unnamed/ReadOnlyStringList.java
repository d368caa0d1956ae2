/*
 * Wraps an ItemCollection and forwards reads to it, so later changes to the delegate show through.
 * Every mutator reachable here throws UnsupportedOperationException: addItem, the iterators' add,
 * set and remove, and the add, set and remove(int) that AbstractList throws by default.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view over another {@link ItemCollection}.
 */
public class ReadOnlyStringList extends AbstractList<String> implements RandomAccess, ItemCollection{

  public final ItemCollection delegate;

  public ReadOnlyStringList(ItemCollection delegate) {
    this.delegate = delegate;
  }

  @Override
  public List<?> getItems() {
    return delegate.getItems();
  }

  @Override
  public void addItem(Item item) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ItemCollection createCopy() {
    // Returning this is enough because the view cannot be changed through itself; the copy still
    // tracks the delegate.
    return this;
  }

  @Override
  public String get(int i) {
    return delegate.get(i);
  }

  @Override
  public ListIterator<String> listIterator(int i) {
    return new ListIterator<String>() {
      // The delegate's iterator starts at i, so bounds checking for i is left to the delegate.
      public ListIterator<String> delegateIterator = delegate.listIterator(i);

      public void add(String s) {
        throw new UnsupportedOperationException();
      }

      public boolean hasNext() {
        return delegateIterator.hasNext();
      }

      public String next() {
        return delegateIterator.next();
      }

      public boolean hasPrevious() {
        return delegateIterator.hasPrevious();
      }

      public String previous() {
        return delegateIterator.previous();
      }

      public int nextIndex() {
        return delegateIterator.nextIndex();
      }

      public int previousIndex() {
        return delegateIterator.previousIndex();
      }

      public void remove() {
        throw new UnsupportedOperationException();
      }

      public void set(String s) {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public Iterator<String> iterator() {
    return new Iterator<String>() {
      // Replaces AbstractList's index-based iterator so that iteration walks the delegate's own
      // iterator.
      public Iterator<String> delegateIterator = delegate.iterator();

      @Override
      public boolean hasNext() {
        return delegateIterator.hasNext();
      }

      @Override
      public String next() {
        return delegateIterator.next();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public Item getItemAt(int index) {
    // Unlike get, this returns the delegate's Item at index rather than a String.
    return delegate.getItemAt(index);
  }
}
