package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

/**
 * ProfileSuccessObserver 是一个实现了 Consumer 接口的泛型类，
 * 用于将成功响应转发给 ProfileLiveData。
 *
 * @property liveData 接收结果的 LiveData 对象
 */
public final class ProfileSuccessObserver<T> implements Consumer<ApiResponse> {
    public ProfileSuccessObserver(ProfileLiveData liveData) {
        this.liveData = liveData;
    }
    public final ProfileLiveData liveData;

    @Override
    public final void accept(ApiResponse apiResponse) {
        // Access the local reference to ProfileLiveData
        ProfileLiveData profileLiveData = this.liveData;
        // A null body skips parsing and leaves profileData null.
        String dataString = apiResponse.getData();
        
        ProfileResponse profileData = null;
    
        // Deserialize the data if available
        if (dataString != null) {
            // Dates in the body must follow yyyy-MM-dd'T'HH:mm:ss, with no zone or fraction.
            try {
                // Create a Gson object
                Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new StringTypeAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                // Attempt to parse the JSON string to ProfileResponse
                profileData = gson.fromJson(dataString, ProfileResponse.class);
            } catch (Exception e) {
                // Print stack trace and set the result to null if an exception occurs
                e.printStackTrace();
                // A malformed body is not rethrown. The Resource below is still posted with null
                // data plus the response's error and status code.
                profileData = null;
            }
        }
    
        // Create Resource object and pass it to forwardValue function
        Resource<ProfileResponse> resource = new Resource(
                profileData,
                apiResponse.getError(),
                apiResponse.getStatusCode(),
                false,
                new Date(),
                true,
                DataSource.NETWORK
        );

        // Exactly one value is posted per successful emission, whatever the parse result.
        ProfileLiveData.forwardValue(profileLiveData, resource);
    }

}
