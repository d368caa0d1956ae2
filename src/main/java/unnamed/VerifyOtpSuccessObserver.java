/*
 * Converts a successful API response into a Resource and posts it to the OTP verification
 * LiveData. The data string is parsed with Gson into a TrueMoneyPaymentVerification. A missing
 * string or a parse failure leaves the payload null, while the error and status code are still
 * forwarded.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class VerifyOtpSuccessObserver<T> implements Consumer<ApiResponse> {
    public VerifyOtpSuccessObserver(VerifyOtpLiveData liveData) {
        this.liveData = liveData;
    }
    public final VerifyOtpLiveData liveData;

    @Override
    public final void accept(ApiResponse it) {
        VerifyOtpLiveData target = this.liveData;
        String json = it.getData();
        TrueMoneyPaymentVerification data = null;
        if (json != null) {
            TrueMoneyPaymentVerification parsed;
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Gson gson = builder.create();
                // Dates are read as year-month-dayThour:minute:second, and a parse failure is
                // caught below.
                parsed = gson.fromJson(json, TrueMoneyPaymentVerification.class);
            } catch (Exception e) {
                e.printStackTrace();
                parsed = null;
            }
            // Both the parsed value and the null from a caught failure end up here, so a Resource
            // is always posted.
            data = parsed;
        }

        VerifyOtpLiveData.forwardValue(target, new Resource(data, it.getError(), it.getStatusCode(), Boolean.FALSE, new Date(), Boolean.TRUE, DataSource.NETWORK));
    }
}
