/*
 * Wraps a map from String keys to ir1 values. Equality and hashing delegate entirely to that map.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class kr1 extends ir1 {
    public final es1<String, ir1> a = new es1<>();

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof kr1) && ((kr1) obj).a.equals(this.a));
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    public void p(String key, ir1 value) {
        // Null is stored as jr1.a, so p never puts a null value into the map.
        if (value == null) {
            value = jr1.a;
        }
        this.a.put(key, value);
    }

    public Set<Map.Entry<String, ir1>> r() {
        return this.a.entrySet();
    }
}
