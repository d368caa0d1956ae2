/*
 * Stateless singleton that casts its argument to a Cursor and returns the result of o30.d0 on it.
 */
package unnamed;

import android.database.Cursor;

public final class CursorMapper2 implements o30.b {
    public static final CursorMapper2 INSTANCE = new CursorMapper2();

    public static o30.b getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return o30.d0((Cursor) obj);
    }
}
