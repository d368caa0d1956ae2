/*
 * Holds an enum constant under a name passed to the superclass; a() wraps the constant's name with
 * tz2.p, and d() hands its enum class to eq2.b.
 */
package unnamed;

public final class EnumValue extends gq2 implements ev2 {
    public final Enum<?> value;

    public EnumValue(tz2 name, Enum<?> value) {
        super(name);
        uf2.e(value, "value");
        this.value = value;
    }

    @Override
    public tz2 a() {
        return tz2.p(this.value.name());
    }

    @Override
    public oz2 d() {
        Class<?> clazz = this.value.getClass();
        // A constant with its own body belongs to an anonymous subclass, whose isEnum is false, so
        // the declaring enum is taken from its enclosing class.
        if(!clazz.isEnum()) {
            clazz = clazz.getEnclosingClass();
            uf2.d(clazz, "clazz.enclosingClass");
        }

        return eq2.b(clazz);
    }
}
