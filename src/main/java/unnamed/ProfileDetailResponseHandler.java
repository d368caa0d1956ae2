/*
 * Parses the getPayment response into a StudentTuition and posts it, with the response's error, to
 * the owning ProfileDetailLiveData.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class ProfileDetailResponseHandler<T> implements Consumer<ApiResponse>
{
    public final ProfileDetailLiveData owner;

    @Override
    public final void accept(final ApiResponse apiResponse) {
        // Unlike the other StudentTuition handlers, this one leaves the repository's fetching flag
        // alone.
        final String data = apiResponse.getData();
        StudentTuition userProfile = null;
        // Null data or a printed parse exception both leave the value null, and the publish still
        // follows.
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
        final ProfileDetailLiveData liveData = this.owner;
        final ApiError error = apiResponse.getError();
        final Boolean false1 = Boolean.FALSE;
        final Boolean true1 = Boolean.TRUE;
        final Date date = new Date();
        final DataSource network = DataSource.NETWORK;
        // The StudentTuition is posted as ApiResponse3<StudentTuition>, with the current time as
        // its date.
        ProfileDetailLiveData.access$publish(liveData, new ApiResponse3<StudentTuition>(userProfile, error, null, false1, date, true1, network, 4, null));
    }

    public ProfileDetailResponseHandler(final ProfileDetailLiveData owner) {
        this.owner = owner;
    }
}
