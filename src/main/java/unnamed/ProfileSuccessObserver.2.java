package unnamed;

public final class ProfileSuccessObserver<T> implements g72<ApiResponse> {
    public final ProfileLiveData $this_object;

    public ProfileSuccessObserver(ProfileLiveData $receiver) {
        this.$this_object = $receiver;
    }

    @Override
    public final void a(ApiResponse result) {
        // Data and error are passed through unchanged, and the result is tagged as coming from the
        // network.
        ProfileLiveData.publish(this.$this_object, new ApiResponse3(result.getData(), result.getError(), null, false, null, null, DataSource.NETWORK, 52, null));
    }
}
