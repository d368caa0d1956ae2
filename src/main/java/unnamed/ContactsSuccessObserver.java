/*
 * Wraps the response's raw data string and error, unparsed, in an ApiResponse3 tagged as coming
 * from the network, and posts it to the owning ContactsLiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ContactsSuccessObserver<T> implements Consumer<ApiResponse> {
    public final ContactsLiveData $this_object;

    public ContactsSuccessObserver(ContactsLiveData $receiver) {
        this.$this_object = $receiver;
    }

    @Override
    public final void accept(ApiResponse result) {
        ContactsLiveData.publish(this.$this_object, new ApiResponse3(result.getData(), result.getError(), null, false, null, null, DataSource.NETWORK, 52, null));
    }
}
