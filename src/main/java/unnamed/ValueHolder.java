package unnamed;

/**
 * Wraps one value checked by uf2.e; null goes to the superclass constructor.
 */
public final class ValueHolder extends bs2 {
    public final Object value;

    public ValueHolder(Object value) {
        super(null);
        uf2.e(value, "value");
        this.value = value;
    }
}
