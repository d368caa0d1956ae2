/*
 * Keeps the array of values given at construction. Each call to c() maps every element in order
 * through the factory in gq2.b, passing null as the second argument, and returns the results in a
 * new list sized to the array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class kq2 extends gq2 implements wu2 {
    public final Object[] c;

    public kq2(tz2 name, Object[] values) {
        super(name);
        uf2.e(values, "values");
        this.c = values;
    }

    // Wraps each array element in its own unnamed node.
    @Override
    public List<gq2> c() {
        Object[] values = this.c;
        ArrayList<gq2> list = new ArrayList<>(values.length);
        for (Object value : values) {
            gq2.a factory = gq2.b;
            uf2.c(value);
            list.add(factory.a(value, null));
        }
        return list;
    }
}
