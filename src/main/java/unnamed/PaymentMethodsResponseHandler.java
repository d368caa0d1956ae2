/*
 * Parses the getGateways response as an array of PaymentGateway and posts the resulting list, with
 * the response's error, to the owning PaymentMethodsLiveData.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PaymentMethodsResponseHandler<T> implements Consumer<ApiResponse>
{
    public final PaymentMethodsLiveData owner;

    @Override
    public final void accept(final ApiResponse apiResponse) {
        final String data = apiResponse.getData();
        ArrayList<PaymentGateway> list;
        // Null data posts a null list. Any exception while parsing posts an empty list instead,
        // and the exception itself is dropped without printing.
        if (data != null) {
            try {
                final GsonBuilder gsonBuilder = new GsonBuilder();
                // A fresh Gson is built on every response, with the shared
                // StringTypeAdapterFactory and the same date pattern as the other handlers.
                gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                final PaymentGateway[] array = gsonBuilder.create().fromJson(data, PaymentGateway[].class);
                // Gson returns null for JSON null; this check then throws, and the catch yields an
                // empty list.
                Intrinsics.checkNotNullExpressionValue(array, "GsonBuilder()\n          \u2026lassOf)\n                }");
                list = new ArrayList<PaymentGateway>(ArraysKt.asList(array));
            }
            catch (Exception ex) {
                list = new ArrayList<PaymentGateway>();
            }
        }
        else {
            list = null;
        }
        final PaymentMethodsLiveData liveData = this.owner;
        final ApiError error = apiResponse.getError();
        final Boolean false1 = Boolean.FALSE;
        final Boolean true1 = Boolean.TRUE;
        final Date date = new Date();
        final DataSource network = DataSource.NETWORK;
        PaymentMethodsLiveData.access$publish(liveData, new ApiResponse3<List<PaymentGateway>>(list, error, null, false1, date, true1, network, 4, null));
    }

    public PaymentMethodsResponseHandler(final PaymentMethodsLiveData owner) {
        this.owner = owner;
    }
}
