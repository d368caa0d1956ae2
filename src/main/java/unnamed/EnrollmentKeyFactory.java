package unnamed;

public final class EnrollmentKeyFactory extends vf2<EnrollmentKey> implements cf2<eo3, vn3, EnrollmentKey> {
    public static final EnrollmentKeyFactory INSTANCE = new EnrollmentKeyFactory();

    @Override
    public final EnrollmentKey invoke(eo3 scope, vn3 params) {
        uf2.e(scope, "$receiver");
        uf2.e(params, "<name for destructuring parameter 0>");
        // Only the first parameter is read, and it must be a String or the cast throws.
        String value = (String) params.a();
        return new EnrollmentKey(value);
    }

    public EnrollmentKeyFactory() {
        super(2);
    }
}
