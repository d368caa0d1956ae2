/*
 * Keeps an ordered list of class-and-ik pairs, and a lookup returns the ik of the first pair whose
 * class is the same as, or a supertype of, the queried class. Both methods synchronize on the
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class kr {
    public final List<a<?>> a = new ArrayList<>();

    public static final class a<T> {
        public final Class<T> a;
        public final ik<T> b;

        public a(Class<T> cls, ik<T> provider) {
            this.a = cls;
            this.b = provider;
        }

        public boolean a(Class<?> cls) {
            return this.a.isAssignableFrom(cls);
        }
    }

    public synchronized <T> void a(Class<T> cls, ik<T> provider) {
        this.a.add(new a(cls, provider));
    }

    // Returns the first registered entry whose type accepts the given class.
    public synchronized <T> ik<T> b(Class<T> cls) {
        // Registration order decides ties: if Object was registered before String, b(String.class)
        // returns the Object entry. When nothing matches, the result is null.
        for (a<?> registration : this.a) {
            if (registration.a(cls)) {
                return (ik<T>) registration.b;
            }
        }
        return null;
    }
}
