/*
 * Converts the getTransfers response into an ApiResponse3 holding a mutable list of Transaction
 * and posts it to its DeviceListLiveData. The data string is read as a JSON array with a fresh
 * Gson on each call.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Parses the network response and publishes it to the live data.
 */
public final class DeviceListResultObserver<T> implements Consumer<ApiResponse> {
    public final DeviceListLiveData liveData;

    public DeviceListResultObserver(DeviceListLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(ApiResponse apiResponse) {
        String jsonString = apiResponse.getData();
        ArrayList<Transaction> transfers;
        // Null data gives a null list, but data that cannot be parsed gives an empty list. For
        // example, an empty string makes fromJson return null, Arrays.asList then throws on the
        // null array, and the catch supplies the empty list.
        if (jsonString != null) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                StringTypeAdapterFactory stringTypeAdapterFactory = new StringTypeAdapterFactory();
                gsonBuilder.registerTypeAdapterFactory(stringTypeAdapterFactory);
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Transaction[] parsed = gsonBuilder.create().fromJson(jsonString, Transaction[].class);
                transfers = new ArrayList<>(Arrays.asList(parsed));
            } catch (Exception ex) {
                // Data that cannot be parsed gives an empty list
                transfers = new ArrayList<>();
            }
        } else {
            transfers = null;
        }

        DeviceListLiveData.publishResult(liveData, new ApiResponse3<>(transfers, apiResponse.getError(), apiResponse.getStatusCode(), false,
                new Date(), true, DataSource.NETWORK));
    }
}
