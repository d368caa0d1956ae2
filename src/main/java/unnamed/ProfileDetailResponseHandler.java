package unnamed;

import java.util.Date;

public final class ProfileDetailResponseHandler<T> implements g72<ApiResponse>
{
    public final ProfileDetailLiveData owner;

    @Override
    public final void a(final ApiResponse apiResponse) {
        // Leaves the fetching flag untouched; no data or a parse failure publishes a null profile
        // with the ApiError.
        final String data = apiResponse.getData();
        UserProfile userProfile = null;
        if (data != null) {
            try {
                final dr1 gsonBuilder = new dr1();
                gsonBuilder.c(new StringTypeAdapterFactory());
                gsonBuilder.e("yyyy-MM-dd'T'HH:mm:ss");
                userProfile = gsonBuilder.b().k(data, UserProfile.class);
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
        ProfileDetailLiveData.access$publish(liveData, new ApiResponse3<UserProfile>(userProfile, error, null, false1, date, true1, network, 4, null));
    }

    public ProfileDetailResponseHandler(final ProfileDetailLiveData owner) {
        this.owner = owner;
    }
}
