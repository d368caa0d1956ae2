package unnamed;

public final class StringParamFactory extends vf2<StringParam> implements cf2<eo3, vn3, StringParam> {
    public static final StringParamFactory INSTANCE = new StringParamFactory();

    @Override
    public final StringParam invoke(eo3 scope, vn3 params) {
        uf2.e(scope, "$receiver");
        uf2.e(params, "<name for destructuring parameter 0>");
        // The first element must be a String; any other type throws ClassCastException here.
        String value = (String) params.a();
        return new StringParam(value);
    }

    public StringParamFactory() {
        super(2);
    }
}
