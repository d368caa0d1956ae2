/*
 * Stores registered extensions under a key of containing type and field number, so one can be
 * found by number. add builds the key from the extension's own b() and d(), and
 * findExtensionByNumber builds it from its arguments. Keys compare the containing type by
 * identity, not by equals.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionIndex {

    /** Construct a new, empty instance. */
    public static ExtensionIndex newInstance() {
        return new ExtensionIndex();
    }

    /** Get the unmodifiable singleton empty instance. */
    public static ExtensionIndex getEmpty() {
        return EMPTY;
    }

    /**
     * Find an extension by containing type and number. Returns {@code null} if
     * no such extension exists.
     */
    @SuppressWarnings("unchecked")
    public <ContainingType extends m03>
    f03.f<ContainingType, ?> findExtensionByNumber(ContainingType containingType, int fieldNumber) {
        // Returns null on a miss. A hit needs the very object b() returned at add time, since an
        // equal but distinct object gives a different key.
        return (f03.f<ContainingType, ?>) extensions.get(new ExtensionKey(containingType, fieldNumber));
    }

    public final Map<ExtensionKey, f03.f<?, ?>> extensions;

    public static final ExtensionIndex EMPTY = new ExtensionIndex(true);

    public ExtensionIndex() {
        extensions = new HashMap<ExtensionKey, f03.f<?, ?>>();
    }

    /** Construct an empty, unmodifiable instance, for use with {@link #EMPTY}. */
    public ExtensionIndex(boolean unused) {
        // Collections.emptyMap rejects put with UnsupportedOperationException, so calling add on
        // EMPTY throws.
        extensions = Collections.emptyMap();
    }

    public final void add(f03.f<?, ?> extension) {
        // HashMap.put replaces any extension already stored under the same type object and number.
        extensions.put(new ExtensionKey(extension.b(), extension.d()), extension);
    }

    public static final class ExtensionKey {
        public final Object containingType;
        public final int fieldNumber;

        public ExtensionKey(Object containingType, int fieldNumber) {
            this.containingType = containingType;
            this.fieldNumber = fieldNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey other = (ExtensionKey) o;
            return (containingType == other.containingType)
                    && (fieldNumber == other.fieldNumber);
        }


        @Override
        public int hashCode() {
            // For example, identity hash 3 and field 5 give 3 * 65535 + 5 = 196610; overflow
            // simply wraps in int arithmetic.
            return System.identityHashCode(containingType) * ((1 << 16) - 1) + fieldNumber;
        }
    }
}
