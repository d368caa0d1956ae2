package unnamed;

public final class ContactsSuccessObserver<T> implements g72<ApiResponse> {
    public final ContactsLiveData $this_object;

    public ContactsSuccessObserver(ContactsLiveData $receiver) {
        this.$this_object = $receiver;
    }

    @Override
    public final void a(ApiResponse result) {
        // Data and error are passed through unchanged, and the result is tagged as coming from the
        // network.
        ContactsLiveData.publish(this.$this_object, new ApiResponse3(result.getData(), result.getError(), null, false, null, null, DataSource.NETWORK, 52, null));
    }
}
