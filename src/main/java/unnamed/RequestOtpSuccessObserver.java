/*
 * Converts a successful API response into a Resource and posts it to the OTP request LiveData. The
 * data string is parsed with Gson into a RequestOtpResponse. When there is no data string, or when
 * parsing fails, the payload stays null while the error and status code are forwarded.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class RequestOtpSuccessObserver<T> implements Consumer<ApiResponse> {
    public RequestOtpSuccessObserver(RequestOtpLiveData liveData) {
        this.liveData = liveData;
    }

    public final RequestOtpLiveData liveData;

    @Override
    public final void accept(ApiResponse it) {
        RequestOtpLiveData target = this.liveData;
        String dataString = it.getData();
        
        RequestOtpResponse data = null;
    
        // Deserialize the data if available
        if (dataString != null) {
            try {
                // A Gson instance is built per call, with the string type adapter factory and
                // dates in the form year-month-dayThour:minute:second.
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new StringTypeAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                data = gson.fromJson(dataString, RequestOtpResponse.class);
            } catch (Exception e) {
                // The exception is printed, not rethrown, so the Resource below is always posted.
                e.printStackTrace();
                data = null;
            }
        }
    
        // Create Resource object and pass it to forwardValue function
        Resource<RequestOtpResponse> resource = new Resource(
                data,
                it.getError(),
                it.getStatusCode(),
                false,
                new Date(),
                true,
                DataSource.NETWORK
        );
    
        RequestOtpLiveData.forwardValue(target, resource);
    }
}
