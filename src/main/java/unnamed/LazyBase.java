package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Holds a message that is parsed from its pending serialized form on first access.
 */
public class LazyBase {

    static {
        nt1.a();
    }

    public volatile tt1 value;

    /** Registry passed to the parser together with the pending bytes. */
    public nt1 delayedBytes;

    /** Pending serialized form; null once a value has been set directly. */
    public kt1 extensionRegistry;

    public void ensureInitialized(tt1 defaultInstance) {
        // Unlocked first check; value is volatile, so a value set by another thread is seen
        // without taking the lock.
        if (value != null) {
            return;
        }
        synchronized (this) {
            // Rechecked under the lock because another thread may have set value while this one
            // waited.
            if (value != null) {
                return;
            }
            try {
                // keeps the checked catch below legal
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                if (extensionRegistry != null) {
                    // Parsed only when extensionRegistry is non-null; otherwise defaultInstance is
                    // used.
                    value = (tt1) defaultInstance.e().a(extensionRegistry, delayedBytes);
                } else {
                    value = defaultInstance;
                    kt1 emptyBytes = kt1.b;
                }
            } catch (InvalidProtocolBufferException e) {
                // A parse failure is not rethrown; defaultInstance stands in.
                value = defaultInstance;
                kt1 emptyBytes = kt1.b;
            }
        }
    }

    public tt1 getValue3(
        tt1 defaultInstance) {
        ensureInitialized(defaultInstance);
        return value;
    }

    /**
     * Replaces the held value with {@code newValue}, drops the pending
     * serialized form and returns the previous value.
     */
    public tt1 replaceValue(tt1 newValue) {
        tt1 previous = value;
        extensionRegistry = null;
        value = newValue;
        return previous;
    }
}
