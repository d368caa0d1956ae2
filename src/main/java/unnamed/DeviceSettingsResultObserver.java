/*
 * Reads the getWallet response data as a WalletBalance and posts it to its DeviceSettingsLiveData,
 * wrapped in an ApiResponse3 with the response's error and status code.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

/**
 * Parses the network response and publishes it to the live data.
 */
public final class DeviceSettingsResultObserver<T> implements Consumer<ApiResponse> {
    public final DeviceSettingsLiveData liveData;

    public DeviceSettingsResultObserver(DeviceSettingsLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(ApiResponse apiResponse) {
        String jsonData = apiResponse.getData();
        WalletBalance transfers = null;
        if (jsonData != null) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                StringTypeAdapterFactory stringTypeAdapterFactory = new StringTypeAdapterFactory();
                gsonBuilder.registerTypeAdapterFactory(stringTypeAdapterFactory);
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                transfers = gsonBuilder.create().fromJson(jsonData, WalletBalance.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // postValue lets this run on the request's callback thread. The value reaches observers on
        // the main thread, and rapid posts may be merged so that only the latest is delivered.
        DeviceSettingsLiveData.publishResult(liveData, new ApiResponse3<>(transfers, apiResponse.getError(), apiResponse.getStatusCode(), false,
                new Date(), true, DataSource.NETWORK));
    }
}
