/*
 * Serializes a non-null object to a JSON string with a new Gson per call, and both helpers format
 * dates as yyyy-MM-dd'T'HH:mm:ss. Only toJson registers StringTypeAdapterFactory, and only
 * toNullableJson writes null fields.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class GsonExtensionsKt {


    public static final String toJson(Object toJson) {
        Intrinsics.checkNotNullParameter(toJson, "$this$toJson");
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        return builder.create().toJson(toJson);
    }

    public static final String toNullableJson(Object toNullableJson) {
        Intrinsics.checkNotNullParameter(toNullableJson, "$this$toNullableJson");
        GsonBuilder builder = new GsonBuilder();
        // Without serializeNulls, Gson leaves null fields out of the output.
        builder.serializeNulls();
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        return builder.create().toJson(toNullableJson);
    }
}
