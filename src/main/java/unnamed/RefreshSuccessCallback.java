/*
 * Turns a token refresh API response into a Resource2 and posts it to the RefreshTokenLiveData,
 * parsing the JSON data into LoginData with Gson.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

public final class RefreshSuccessCallback<T> implements Consumer<ApiResponse> {
    public final RefreshTokenLiveData liveData;

    public RefreshSuccessCallback(RefreshTokenLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(ApiResponse apiResponse) {
        String data = apiResponse.getData();
        LoginData loginData = null;
        // With null data or a parse error, loginData stays null and the response's error is still
        // posted.
        if (data != null) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                loginData = (LoginData) builder.create().fromJson(data, LoginData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The result is always posted with the network data source, and the remaining arguments
        // are constants.
        RefreshTokenLiveData.postResult(this.liveData, new Resource2(loginData, apiResponse.getError(), null, false, null, null, DataSource2.NETWORK, 52, null));
    }
}
