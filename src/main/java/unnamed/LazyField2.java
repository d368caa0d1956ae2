/*
 * Wraps a lazily resolved MessageLite held in value2, passing toString, equals and hashCode
 * through to the message returned by getValue4. The nested entry and iterator types let a map
 * holding LazyField2 values be walked as if it held the messages themselves.
 */
package unnamed;

public class LazyField2 extends LazyFieldLite {
    public MessageLite value2;

    public MessageLite getValue4() {
        return getValue(value2);
    }

    @Override
    public String toString() {
        return getValue4().toString();
    }

    @Override
    public boolean equals(Object obj) {
        return getValue4().equals(obj);
    }

    @Override
    public int hashCode() {
        return getValue4().hashCode();
    }

    public static class LazyEntry<K> implements java.util.Map.Entry<K, Object> {
        public java.util.Map.Entry<K, LazyField2> entry;

        public LazyEntry(java.util.Map.Entry<K, LazyField2> entry) {
            this.entry = entry;
        }

        @Override
        public K getKey() {
            return entry.getKey();
        }

        @Override
        public Object getValue() {
            // A null field gives a null value instead of an exception.
            LazyField2 field = entry.getValue();
            if (field == null) {
                return null;
            }
            return field.getValue4();
        }

        @Override
        public Object setValue(Object value) {
            // Only MessageLite values are accepted; anything else throws IllegalArgumentException,
            // and the inherited setValue result is returned as is.
            if (value instanceof MessageLite) {
                return entry.getValue().setValue((MessageLite) value);
            } else {
                throw new IllegalArgumentException(
                        "LazyField now only used for MessageSet, and the value of MessageSet " +
                                "must be an instance of MessageLite");
            }
        }
    }

    public static class LazyEntryIterator<K> implements java.util.Iterator<java.util.Map.Entry<K, Object>> {
        public java.util.Iterator<java.util.Map.Entry<K, Object>> iterator;

        public LazyEntryIterator(java.util.Iterator<java.util.Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public java.util.Map.Entry<K, Object> next() {
            // Raw types let an entry whose value is a LazyField2 be wrapped in a LazyEntry, which
            // resolves the value on read. Other entries pass through unchanged.
            java.util.Map.Entry entry = iterator.next();
            return entry.getValue() instanceof LazyField2
                    ? new LazyEntry<K>(entry)
                    : entry;
        }

        @Override
        public void remove() {
            iterator.remove();
        }
    }
}
