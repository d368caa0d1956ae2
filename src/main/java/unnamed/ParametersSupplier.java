package unnamed;

// Wraps the given string as the parameters of a dependency lookup.
public final class ParametersSupplier extends vf2<vn3> implements ne2<vn3> {
    public final String $value;

    @Override
    public final vn3 invoke() {
        return wn3.b(this.$value);
    }

    public ParametersSupplier(String str) {
        super(0);
        // Stored as given; invoke wraps it again on every call.
        this.$value = str;
    }
}
