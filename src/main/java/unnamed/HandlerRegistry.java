/*
 * Registry mapping classes to qk handlers, searched in registration order; both methods
 * synchronize on the registry instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unchecked"})
public class HandlerRegistry {
    public final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <Z> void register(Class<Z> dataClass, qk<Z> encoder) {
        entries.add(new Entry<>(dataClass, encoder));
    }

    // Returns the first entry whose type is the requested class or a supertype of it, or null when
    // none matches. Registering Object before String makes findHandler(String.class) return the
    // Object handler.
    public synchronized <Z> qk<Z> findHandler(Class<Z> clazz) {
        final int size = entries.size();
        Entry<?> entry;
        for (int i = 0; i < size; i++) {
            entry = entries.get(i);
            if (entry.matches(clazz)) {
                return (qk<Z>) entry.handler;
            }
        }

        return null;
    }

    public static final class Entry<T> {
        public final Class<T> type;
        public final qk<T> handler;

        public Entry(Class<T> type, qk<T> handler) {
            this.type = type;
            this.handler = handler;
        }

        public boolean matches(Class<?> clazz) {
            return type.isAssignableFrom(clazz);
        }
    }
}
