/*
 * Maps int keys to objects with two parallel arrays kept sorted by key and looked up by binary
 * search through u5.a. Removal only marks a slot with DELETED and sets mGarbage. The gc()
 * compaction runs lazily before any index-based access or size query, and during an insert when
 * the arrays are full. Indices are only meaningful right after such a compaction.
 */
package unnamed;

public class SparseArrayCompat<E> implements Cloneable
{
	// Marker for values that were removed but not yet compacted away
	public static final Object DELETED;
	/**
	 * Set once any slot holds DELETED; cleared by gc() and clear().
	 */
	public boolean mGarbage;
	/**
	 * Keys in [0, mSize) are strictly ascending; positions at mSize and beyond are spare capacity.
	 */
	public int[] mKeys;
	/**
	 * Counts live and DELETED slots until gc() drops the deleted ones.
	 */
	public int mSize;
	public Object[] mValues;
	
	static {
		DELETED = new Object();
	}
	
	/**
	 * The default capacity is 10 before u5.e adjusts it.
	 */
	public SparseArrayCompat() {
		this(10);
	}
	
	public SparseArrayCompat(final int capacity) {
		this.mGarbage = false;
		// Zero capacity uses the arrays from u5 instead of allocating, so the first insert always
		// grows.
		if (capacity == 0) {
			this.mKeys = u5.a;
			this.mValues = u5.c;
		}
		else {
			final int idealIntArraySize = u5.e(capacity);
			this.mKeys = new int[idealIntArraySize];
			this.mValues = new Object[idealIntArraySize];
		}
	}
	
	public void append(final int n, final E e) {
		// A key that is not greater than the current last key cannot simply go at the end, so it
		// falls back to the sorted insert.
		if (this.mSize != 0 && n <= this.mKeys[this.mSize - 1]) {
			this.put(n, (E)e);
			return;
		}
		// Compacting first may free room, so the arrays grow only if still full.
		if (this.mGarbage && this.mSize >= this.mKeys.length) {
			this.gc();
		}
		final int position = this.mSize;
		// Grows to u5.e(size + 1) and copies both arrays over whole.
		if (position >= this.mKeys.length) {
			final int idealIntArraySize = u5.e(position + 1);
			final int[] mKeys = new int[idealIntArraySize];
			final Object[] mValues = new Object[idealIntArraySize];
			System.arraycopy(this.mKeys, 0, mKeys, 0, this.mKeys.length);
			System.arraycopy(this.mValues, 0, mValues, 0, this.mValues.length);
			this.mKeys = mKeys;
			this.mValues = mValues;
		}
		this.mKeys[position] = n;
		this.mValues[position] = e;
		this.mSize = position + 1;
	}
	
	/**
	 * Values are nulled so they can be collected; keys are left in place because mSize hides them.
	 */
	public void clear() {
		for (int i = this.mSize, n = 0; n < i; ++n) {
			this.mValues[n] = null;
		}
		this.mSize = 0;
		this.mGarbage = false;
	}
	
	/**
	 * Key and value arrays are copied, but the stored objects themselves are shared with the
	 * original.
	 */
	@Override
	public SparseArrayCompat<E> clone() {
		SparseArrayCompat clone = null;
		try {
			clone = (SparseArrayCompat) super.clone();
			clone.mKeys = this.mKeys.clone();
			clone.mValues = (Object[]) this.mValues.clone();
			return clone;
		}
		catch (final CloneNotSupportedException ex) {
			throw new AssertionError((Object)ex);
		}
	}
	
	public E get(final int n) {
		return this.get(n, null);
	}
	
	/**
	 * Works without gc() because DELETED slots keep their keys, so the search still lands on them
	 * and they are treated as misses.
	 */
	public E get(final int n, final E e) {
		final int binarySearch = u5.a(this.mKeys, this.mSize, n);
		if (binarySearch >= 0 && this.mValues[binarySearch] != SparseArrayCompat.DELETED) {
			return (E)this.mValues[binarySearch];
		}
		return e;
	}
	
	/**
	 * Compacts first so the returned index matches keyAt and valueAt. A negative result means the
	 * key is absent.
	 */
	public int indexOfKey(final int n) {
		if (this.mGarbage) {
			this.gc();
		}
		return u5.a(this.mKeys, this.mSize, n);
	}
	
	/**
	 * Compares by reference, not equals(); the result is -1 when no slot holds that same object.
	 */
	public int indexOfValue(final E e) {
		if (this.mGarbage) {
			this.gc();
		}
		for (int i = 0; i < this.mSize; ++i) {
			if (this.mValues[i] == e) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * The index must be below size(); gc() runs first so that it refers to a live entry.
	 */
	public int keyAt(final int n) {
		if (this.mGarbage) {
			this.gc();
		}
		return this.mKeys[n];
	}
	
	public void put(final int n, final E e) {
		final int binarySearch = u5.a(this.mKeys, this.mSize, n);
		// An existing key just has its value replaced; the size is unchanged.
		if (binarySearch >= 0) {
			this.mValues[binarySearch] = e;
			return;
		}
		// Flipping the bits of a negative search result gives the insertion point; for example, -3
		// becomes 2.
		int n2 = binarySearch ^ -1;
		// A deleted slot at exactly the insertion point is reused in place, keeping the keys
		// sorted without shifting.
		if (n2 < this.mSize && this.mValues[n2] == SparseArrayCompat.DELETED) {
			this.mKeys[n2] = n;
			this.mValues[n2] = e;
			return;
		}
		// Compaction moves entries, so the insertion point is searched again afterwards.
		if (this.mGarbage && this.mSize >= this.mKeys.length) {
			this.gc();
			n2 = (u5.a(this.mKeys, this.mSize, n) ^ -1);
		}
		if (this.mSize >= this.mKeys.length) {
			final int idealIntArraySize = u5.e(1 + this.mSize);
			final int[] mKeys = new int[idealIntArraySize];
			final Object[] mValues = new Object[idealIntArraySize];
			System.arraycopy(this.mKeys, 0, mKeys, 0, this.mKeys.length);
			System.arraycopy(this.mValues, 0, mValues, 0, this.mValues.length);
			this.mKeys = mKeys;
			this.mValues = mValues;
		}
		// Shifts the tail right by one to open position n2, unless inserting at the end.
		if (this.mSize - n2 != 0) {
			System.arraycopy(this.mKeys, n2, this.mKeys, n2 + 1, this.mSize - n2);
			System.arraycopy(this.mValues, n2, this.mValues, n2 + 1, this.mSize - n2);
		}
		this.mKeys[n2] = n;
		this.mValues[n2] = e;
		++this.mSize;
	}
	
	/**
	 * Only marks the slot; the key stays in place until gc(). Removing an absent or
	 * already-removed key changes nothing.
	 */
	public void remove(final int n) {
		final int binarySearch = u5.a(this.mKeys, this.mSize, n);
		if (binarySearch >= 0 && this.mValues[binarySearch] != SparseArrayCompat.DELETED) {
			this.mValues[binarySearch] = SparseArrayCompat.DELETED;
			this.mGarbage = true;
		}
	}
	
	/**
	 * Compacts first so the count excludes removed entries.
	 */
	public int size() {
		if (this.mGarbage) {
			this.gc();
		}
		return this.mSize;
	}
	
	@Override
	public String toString() {
		if (this.size() <= 0) {
			return "{}";
		}
		// Reserves about 28 characters per entry as a starting capacity.
		final StringBuilder sb = new StringBuilder(this.mSize * 28);
		sb.append('{');
		for (int i = 0; i < this.mSize; ++i) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(this.keyAt(i));
			sb.append('=');
			final E value = this.valueAt(i);
			// Prints a self-reference as "(this Map)" instead of calling its own toString forever.
			if (value != this) {
				sb.append((Object)value);
			}
			else {
				sb.append("(this Map)");
			}
		}
		sb.append('}');
		return sb.toString();
	}
	
	public E valueAt(final int n) {
		if (this.mGarbage) {
			this.gc();
		}
		return (E)this.mValues[n];
	}

	// Compacts the arrays, dropping entries marked as deleted
	public final void gc() {
		// Two-index pass: n2 reads every slot and n writes each live one back in order. For
		// example, keys [1,2,3] with 2 deleted become [1,3] and the size drops to 2.
		int i = this.mSize;
		int n = 0;
		final int[] mKeys = this.mKeys;
		final Object[] mValues = this.mValues;
		int n2 = 0;
		while (n2 < i) {
			final Object o = mValues[n2];
			if (o != SparseArrayCompat.DELETED) {
				if (n2 != n) {
					mKeys[n] = mKeys[n2];
					mValues[n] = o;
					// The vacated slot is nulled so the moved object is not held twice.
					mValues[n2] = null;
				}
				++n;
			}
			++n2;
		}
		this.mGarbage = false;
		this.mSize = n;
	}
}
