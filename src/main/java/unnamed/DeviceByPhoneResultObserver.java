/*
 * Turns each ApiResponse from the register request into an ApiResponse3 and posts it to the
 * DeviceByPhoneLiveData it was built with. The data string is parsed into a BalanceResponse with a
 * fresh Gson on each call, while the error and status code are copied through unchanged.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

/**
 * Parses the network response and publishes it to the live data.
 */
public final class DeviceByPhoneResultObserver<T> implements Consumer<ApiResponse> {
    public final DeviceByPhoneLiveData liveData;

    public DeviceByPhoneResultObserver(DeviceByPhoneLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(ApiResponse apiResponse) {
        String jsonData = apiResponse.getData();
        BalanceResponse response = null;
        // Missing data and a parse failure both leave the body null, yet a result is still posted
        // with the response's error and status.
        if (jsonData != null) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                StringTypeAdapterFactory stringTypeAdapterFactory = new StringTypeAdapterFactory();
                gsonBuilder.registerTypeAdapterFactory(stringTypeAdapterFactory);
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                response = gsonBuilder.create().fromJson(jsonData, BalanceResponse.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        DeviceByPhoneLiveData.publishResult(liveData, new ApiResponse3<>(response, apiResponse.getError(), apiResponse.getStatusCode(), false,
                new Date(), true, DataSource.NETWORK));
    }
}
