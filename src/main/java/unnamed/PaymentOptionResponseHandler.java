/*
 * Parses the checkout response into a PaymentOption and posts it, with the response's error, to
 * the owning PaymentOptionLiveData.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class PaymentOptionResponseHandler<T> implements Consumer<ApiResponse>
{
    public final PaymentOptionLiveData owner;

    @Override
    public final void accept(final ApiResponse apiResponse) {
        final String data = apiResponse.getData();
        PaymentOption paymentOption = null;
        // Null data leaves the value null, and a parse exception is printed and also leaves it
        // null; the publish below still happens either way.
        if (data != null) {
            try {
                final GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // The JSON must follow the shape Gson maps onto PaymentOption; Gson ignores
                // unknown keys by default.
                paymentOption = gsonBuilder.create().fromJson(data, PaymentOption.class);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        final PaymentOptionLiveData liveData = this.owner;
        final ApiError error = apiResponse.getError();
        final Boolean false1 = Boolean.FALSE;
        final Boolean true1 = Boolean.TRUE;
        final Date date = new Date();
        final DataSource network = DataSource.NETWORK;
        // Exactly one value is posted per response.
        PaymentOptionLiveData.access$publish(liveData, new ApiResponse3<PaymentOption>(paymentOption, error, null, false1, date, true1, network, 4, null));
    }

    public PaymentOptionResponseHandler(final PaymentOptionLiveData owner) {
        this.owner = owner;
    }
}
