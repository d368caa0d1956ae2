/*
 * Wraps a MessageLite so that equality, hash and text all come from the message that resolveValue
 * returns. It also adapts map entries and iterators so that LazyField values show up as their
 * resolved messages. LazyEntryIterator wraps each entry whose value is a LazyField in a LazyEntry.
 * LazyEntry then unwraps the value on getValue and forwards setValue to that LazyField.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class LazyField extends MessageBase {
    public MessageLite value;

    public MessageLite getValue2() {
        // getValue2 does not hand back the field itself; every read goes through resolveValue with
        // the stored value.
        return resolveValue(this.value);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return getValue2().equals(obj);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return getValue2().hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return getValue2().toString();
    }

    public static class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField> entry;

        public LazyEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }

        /**
         * LazyEntryIterator.next calls this with a null marker, and the marker is ignored.
         */
        public LazyEntry(Map.Entry entry, ConstructorMarker constructorMarker) {
            this(entry);
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            return this.entry.getKey();
        }

        @Override // java.util.Map.Entry
        public Object getValue() {
            LazyField value = this.entry.getValue();
            // A null LazyField stored in the map reads as null instead of throwing.
            if (value == null) {
                return null;
            }
            return value.getValue2();
        }

        @Override // java.util.Map.Entry
        public Object setValue(Object obj) {
            // Only a MessageLite is accepted; null or any other type fails the instanceof test and
            // throws IllegalArgumentException.
            if (obj instanceof MessageLite) {
                return this.entry.getValue().setValue((MessageLite) obj);
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    public static class LazyEntryIterator<K> implements Iterator<Map.Entry<K, Object>> {
        public Iterator<Map.Entry<K, Object>> iterator;

        public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override // java.util.Iterator
        public Map.Entry<K, Object> next() {
            Map.Entry<K, Object> next = this.iterator.next();
            // Entries without a LazyField value pass through as the same object, while a wrapped
            // entry is a new LazyEntry on each call.
            if (next.getValue() instanceof LazyField) {
                return new LazyEntry(next, null);
            }
            return next;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override // java.util.Iterator
        public void remove() {
            this.iterator.remove();
        }
    }
}
