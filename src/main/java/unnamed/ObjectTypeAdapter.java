/*
 * Adapter for the declared type Object. Reading turns any JSON value into nested ArrayLists, es1
 * maps, strings, numbers, booleans or null, recursing for each element. Writing looks up the
 * adapter for the value's runtime class and delegates to it.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectTypeAdapter extends qr1<Object> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> qr1<T> create(cr1 gson, ct1<T> typeToken) {
            // Answers only for exactly Object; any other type gets null, so this adapter is never
            // used for subtypes.
            if (typeToken.c() == Object.class) {
                return (qr1<T>) new ObjectTypeAdapter(gson);
            }
            return null;
        }
    };
    public final cr1 gson;

    public ObjectTypeAdapter(cr1 gson) {
        this.gson = gson;
    }

    @Override
    public Object b(dt1 reader) {
        et1 token = reader.l0();
        switch (token) {
            case BEGIN_ARRAY: {
                ArrayList list = new ArrayList();
                reader.b();
                // Each element is read by a recursive call, so nesting depth sets the stack depth;
                // the closing token is consumed after the loop.
                while (reader.P()) {
                    list.add(b(reader));
                }
                reader.C();
                return list;
            }
            case BEGIN_OBJECT: {
                es1 map = new es1();
                reader.e();
                while (reader.P()) {
                    // The member name is read before its value, so the reader stays positioned on
                    // the value for the recursive call.
                    map.put(reader.f0(), b(reader));
                }
                reader.G();
                return map;
            }
            case STRING:
                return reader.j0();
            case NUMBER:
                return reader.c0();
            case BOOLEAN:
                return Boolean.valueOf(reader.b0());
            case NULL:
                // The null token is consumed before returning, so the reader moves past it.
                reader.h0();
                return null;
            default:
                // Any token not listed above, such as an end or name token met out of place, is
                // rejected.
                throw new IllegalStateException();
        }
    }

    @Override
    public void d(ft1 writer, Object obj) {
        if (obj == null) {
            writer.a0();
            return;
        }
        qr1 adapter = this.gson.n(obj.getClass());
        // A plain Object maps back to this adapter, and delegating would call this method again
        // without end, so i() and G() are written directly instead.
        if (adapter instanceof ObjectTypeAdapter) {
            writer.i();
            writer.G();
        } else {
            adapter.d(writer, obj);
        }
    }
}
