/*
 * Singleton k10 that casts its arguments to yz.a and yz.b and forwards them to yz.c; other types
 * throw ClassCastException.
 */
package unnamed;

public final class ValuePairComparator implements k10 {
    public static final ValuePairComparator INSTANCE = new ValuePairComparator();

    public static k10 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj, Object obj2) {
        return yz.c((yz.a) obj, (yz.b) obj2);
    }
}
