package unnamed;

public final class GsonExtensionsKt {


    /**
     * Builds a new builder per call; unlike toNullableJson it registers StringTypeAdapterFactory
     * and does not call d().
     */
    public static final String toJson(Object toJson) {
        uf2.e(toJson, "$this$toJson");
        dr1 builder = new dr1();
        builder.c(new StringTypeAdapterFactory());
        // Dates are written as, for example, 2020-01-31T13:05:00, with no zone or milliseconds.
        builder.e("yyyy-MM-dd'T'HH:mm:ss");
        return builder.b().t(toJson);
    }

    public static final String toNullableJson(Object toNullableJson) {
        uf2.e(toNullableJson, "$this$toNullableJson");
        dr1 builder = new dr1();
        builder.d();
        builder.e("yyyy-MM-dd'T'HH:mm:ss");
        return builder.b().t(toNullableJson);
    }
}
