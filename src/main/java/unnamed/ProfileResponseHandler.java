package unnamed;

import java.util.Date;

public final class ProfileResponseHandler<T> implements g72<ApiResponse>
{
    public final ProfileLiveData owner;

    @Override
    public final void a(final ApiResponse apiResponse) {
        // Cleared first, before parsing and publishing, so the next ProfileLiveData or
        // ProfileByIdLiveData can issue a request again.
        BillingRepository.access$setFetching$p(this.owner.owner, false);
        final String data = apiResponse.getData();
        // No data or a parse failure publishes a null profile alongside the ApiError.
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
        final ProfileLiveData liveData = this.owner;
        final ApiError error = apiResponse.getError();
        final Boolean false1 = Boolean.FALSE;
        final Boolean true1 = Boolean.TRUE;
        final Date date = new Date();
        final DataSource network = DataSource.NETWORK;
        ProfileLiveData.access$publish(liveData, new ApiResponse3<UserProfile>(userProfile, error, null, false1, date, true1, network, 4, null));
    }

    public ProfileResponseHandler(final ProfileLiveData owner) {
        this.owner = owner;
    }
}
