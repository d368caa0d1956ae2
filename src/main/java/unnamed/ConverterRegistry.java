/*
 * Stores converters under string keys and answers lookups by walking the keys in orderedKeys
 * order, so key order sets the order of the results. register appends to a key's list through
 * registrationsFor. reorderKeys moves chosen keys to the front. Every public method is
 * synchronized on the registry, so these steps do not interleave across threads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {
    public static class Registration<T, R> {
        
        public final Class<T> fromType;
        public final Class<R> toType;
        public final pk<T, R> converter;

        public Registration(Class<T> from, Class<R> to, pk<T, R> converter) {
            this.fromType = from;
            this.toType = to;
            this.converter = converter;
        }

        /**
         * Matches when the requested source is a subtype of fromType and toType is a subtype of
         * the requested target. For example, a CharSequence-to-Integer registration accepts
         * (String, Number).
         */
        public boolean accepts(Class<?> from, Class<?> to) {
            return fromType.isAssignableFrom(from) && to.isAssignableFrom(toType);
        }
    }

    public final List<String> orderedKeys = new ArrayList<>();
    public final Map<String, List<Registration<?, ?>>> registrationsByKey = new HashMap<>();

    /**
     * Creates the key on first use and appends it to the end of the order. It returns the live
     * list, so adding to it registers.
     */
    public final synchronized List<Registration<?, ?>> registrationsFor(String key) {
        if (!orderedKeys.contains(key)) {
            orderedKeys.add(key);
        }
        List<Registration<?, ?>> registrations = registrationsByKey.get(key);
        if (registrations == null) {
            registrations = new ArrayList<>();
            registrationsByKey.put(key, registrations);
        }
        return registrations;
    }

    public synchronized <T, R> void register(String key, pk<T, R> converter, Class<T> fromType, Class<R> toType) {
        List<Registration<?, ?>> list = registrationsFor(key);
        list.add(new Registration<>(fromType, toType, converter));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<pk<T, R>> getConverters(Class<T> fromType, Class<R> toType) {
        List<pk<T, R>> list = new ArrayList<>();
        for (String key : orderedKeys) {
            // A key can sit in orderedKeys with no list, because reorderKeys may add keys that
            // were never registered. Such keys are skipped.
            List<Registration<?, ?>> registrations = registrationsByKey.get(key);
            if (registrations == null) {
                continue;
            }

            for (Registration<?, ?> r : registrations) {
                Registration<T, R> registration = (Registration<T, R>) r;
                if (registration.accepts(fromType, toType)) {
                    list.add(registration.converter);
                }
            }
        }

        return list;
    }

    public synchronized <T, R> List<Class<R>> getTargetTypes(Class<T> fromType, Class<R> toType) {
        List<Class<R>> list = new ArrayList<>();
        for (String key : orderedKeys) {
            List<Registration<?, ?>> registrations = registrationsByKey.get(key);
            if (registrations == null) {
                continue;
            }
            for (Registration<?, ?> r : registrations) {
                @SuppressWarnings("unchecked")
                Registration<T, R> registration = (Registration<T, R>) r;

                if (registration.accepts(fromType, toType)) {
                    // Each target type is listed once, at the position of its first match.
                    if (!list.contains(registration.toType)) {
                        list.add(registration.toType);
                    }
                }
            }
        }

        return list;
    }

    /**
     * The given keys come first, in the given order, followed by previously known keys that were
     * not named, in their old order. For example, [a, b, c] reordered by [c, x] becomes [c, x, a,
     * b].
     */
    public synchronized void reorderKeys(List<String> keys) {
        List<String> orderedCopy = new ArrayList<>(orderedKeys);
        orderedKeys.clear();
        orderedKeys.addAll(keys);

        for (String existingKey : orderedCopy) {
            if (!keys.contains(existingKey)) {
                orderedKeys.add(existingKey);
            }
        }
    }
}
