/*
 * Handles the getSemester response started by ProfileByIdLiveData: it clears the repository's
 * fetching flag, parses the data into a StudentTuition and posts it with the response's error.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class ProfileByIdResponseHandler<T> implements Consumer<ApiResponse>
{
    public final ProfileByIdLiveData owner;

    @Override
    public final void accept(final ApiResponse apiResponse) {
        // Clearing the flag before parsing means a later ProfileByIdLiveData can start its own
        // request even while this one is still being published.
        BillingRepository.access$setFetching$p(this.owner.owner, false);
        final String data = apiResponse.getData();
        StudentTuition userProfile = null;
        // Null data, or a parse failure (which is printed), leaves the value null.
        if (data != null) {
            try {
                final GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                userProfile = gsonBuilder.create().fromJson(data, StudentTuition.class);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        final ProfileByIdLiveData liveData = this.owner;
        final ApiError error = apiResponse.getError();
        final Boolean false1 = Boolean.FALSE;
        final Boolean true1 = Boolean.TRUE;
        final Date date = new Date();
        final DataSource network = DataSource.NETWORK;
        ProfileByIdLiveData.access$publish(liveData, new ApiResponse3<StudentTuition>(userProfile, error, null, false1, date, true1, network, 4, null));
    }

    public ProfileByIdResponseHandler(final ProfileByIdLiveData owner) {
        this.owner = owner;
    }
}
