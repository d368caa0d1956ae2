/*
 * A size-bounded map that evicts the least recently accessed entries. put adds each value's sizeOf
 * to size and then trims back to maxSize. Subclasses can override sizeOf for weighted entries and
 * entryRemoved to react to evictions. evictAll and trimToMaxSize are not synchronized but call the
 * synchronized trimToSize.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {

    public final Map<T, Y> map;
    public long size;
    public long maxSize;

    ////////////////////////////////////////////////////////////////////////////

    public LruCache(long size) {
        // access order, so iteration starts at the least recently used entry
        this.map = new LinkedHashMap<>(100, 0.75f, true);
        // size starts at 0 and is changed only by put, remove and trimToSize.
        this.maxSize = size;
    }

    ////////////////////////////////////////////////////////////////////////////

    public void evictAll() {
        trimToSize(0);
    }

    public final void trimToMaxSize() {
        trimToSize(maxSize);
    }

    ////////////////////////////////////////////////////////////////////////////

    public synchronized Y get(T t) {
        return map.get(t);
    }

    public synchronized long maxSize() {
        return maxSize;
    }

    public synchronized Y put(T t, Y y) {
        long itemSize = sizeOf(y);
        // A value at least as large as the whole cache is not stored. entryRemoved is called for
        // it, null is returned, and any earlier mapping for t stays. With the default sizeOf of 1,
        // a maxSize of 1 rejects every put.
        if (itemSize >= maxSize) {
            entryRemoved(t, y);
            return null;
        }

        if (y != null) {
            size += itemSize;
        }

        Y oldValue = map.put(t, y);

        // entryRemoved fires only when the replaced value is not equal to the new one, so putting
        // an equal value again sends no notice.
        if(oldValue != null) {
            size -= sizeOf(oldValue);
            if(!oldValue.equals(y)) {
                entryRemoved(t, oldValue);
            }
        }

        trimToMaxSize();
        return oldValue;
    }

    public synchronized Y remove(T t) {
        Y value = map.remove(t);
        if (value != null) {
            size -= sizeOf(value);
        }
        return value;
    }

    public synchronized void trimToSize(long size) {
        // The access-ordered map iterates from the least recently used entry, so each pass removes
        // that one. Its size is subtracted before entryRemoved is called.
        while (this.size > size) {
            Iterator<Map.Entry<T, Y>> iterator = map.entrySet().iterator();
            Map.Entry<T, Y> eldest = iterator.next();
            Y eldestValue = eldest.getValue();
            this.size -= sizeOf(eldestValue);
            T key = eldest.getKey();
            iterator.remove();
            entryRemoved(key, eldestValue);
        }
    }

    /**
     * Every value counts as 1, so maxSize is an entry count. With maxSize 3, a fourth put evicts
     * whichever entry was used least recently.
     */
    public int sizeOf(Y y) {
        return 1;
    }

    public void entryRemoved(T t, Y y) {
    }
}
