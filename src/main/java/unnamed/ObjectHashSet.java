/*
 * Set of non-null objects using open addressing with linear probing, where null marks a free slot.
 * An element's home slot is its mixed hashCode masked to the table size, and add and remove step
 * forward one slot at a time from there. Growth doubles the table, and removal shifts later
 * entries back so no probe chain is broken. The mask arithmetic assumes the capacity is a power of
 * two.
 */
package unnamed;

public final class ObjectHashSet<T> {
  public T[] table;
  public int mask;
  public final float loadFactor;
  public int threshold;
  public int size;

  public ObjectHashSet() {
    this(16, 0.75F);
  }

  public boolean add(T element) {
    T[] objects = this.table;
    int mask = this.mask;
    int hashed = hash(element.hashCode());
    int index;
    if (objects[index = hashed & mask] == null) {
      objects[index] = element;
      // Size is checked after inserting: with capacity 16 and load factor 0.75, the 12th element
      // triggers growth to 32 slots with threshold 24.
      if (++this.size >= this.threshold) {
        this.resize();
      }
      return true;
    }
    if (objects[index].equals(element)) {
      return false;
    }
    // Linear probing until a free slot or an equal element is found
    do {
      if ((objects[index = index + 1 & mask]) != null) continue;
      objects[index] = element;
      if (++this.size >= this.threshold) {
        this.resize();
      }
      return true;
    } while (!objects[index].equals(element));
    return false;
  }

  /**
   * Returns the backing table itself, with length equal to capacity and null in the empty slots.
   */
  public Object[] toArray() {
    return this.table;
  }

  public void resize() {
    T[] objects = this.table;
    int oldIndex = objects.length;
    int newLength = oldIndex << 1;
    int newMask = newLength - 1;
    Object[] newTable = new Object[newLength];
    int remaining = this.size;
    // The old table is scanned downward from its end, and remaining counts the elements still to
    // move, so the scan stops after the last one instead of reaching index 0.
    while (remaining-- != 0) {
      do {
        --oldIndex;
      } while (objects[oldIndex] == null);
      int index = ObjectHashSet.hash(objects[oldIndex].hashCode()) & newMask;
      while (newTable[index] != null) {
        index = index + 1 & newMask;
      }
      newTable[index] = objects[oldIndex];
    }
    this.mask = newMask;
    this.threshold = (int)((float)newLength * this.loadFactor);
    this.table = (T[]) newTable;
  }

  public boolean remove(T element) {
    T[] objects = this.table;
    int mask = this.mask;
    int hashed = ObjectHashSet.hash(element.hashCode());
    int index;
    if (objects[index = hashed & mask] == null) {
      return false;
    }
    if (objects[index].equals(element)) {
      return this.removeAt(index, objects, mask);
    }
    do {
      if ((objects[index = index + 1 & mask]) != null) continue;
      return false;
    } while (!objects[index].equals(element));
    return this.removeAt(index, objects, mask);
  }

  // Clears the slot and shifts following entries back so probe chains stay intact
  public boolean removeAt(int index, T[] objects, int mask) {
    --this.size;
    while (true) {
      int next = index + 1;
      while (true) {
        next &= mask;
        T candidate = objects[next];
        if (candidate == null) {
          objects[index] = null;
          return true;
        }
        int home = ObjectHashSet.hash(candidate.hashCode()) & mask;
        // Moves the candidate into the hole unless its home lies cyclically in (index, next]. With
        // mask 7 and a hole at 3, a candidate at 4 with home 2 moves to 3, while one at 5 with
        // home 5 stays and the scan goes on.
        if (index <= next ? index >= home || home > next : index >= home && home > next) {
          objects[index] = candidate;
          index = next;
          break;
        }
        next++;
      }
    }
  }

  public ObjectHashSet(int expected, float loadFactor) {
    this.loadFactor = loadFactor;
    int capacity = HashTableSizes.forCapacity(expected);
    this.mask = capacity - 1;
    this.threshold = (int)((float)capacity * loadFactor);
    this.table = (T[]) new Object[capacity];
  }

  public static int hash(int value) {
    // The multiply spreads the bits and the xor folds the high half into the low half, since only
    // the low bits survive the mask.
    int mixed = value * -1640531527;
    return mixed ^ mixed >>> 16;
  }
}
