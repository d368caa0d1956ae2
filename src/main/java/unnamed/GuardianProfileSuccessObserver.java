/*
 * Receives the guardian profile request's ApiResponse, converts it and posts it into the
 * GuardianProfileLiveData this observer was made for.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class GuardianProfileSuccessObserver<T> implements Consumer<ApiResponse> {
    /**
     * The LiveData that every answer of this observer is published to.
     */
    public final GuardianProfileLiveData $this_object;

    public GuardianProfileSuccessObserver(GuardianProfileLiveData $receiver) {
        this.$this_object = $receiver;
    }

    @Override
    public final void accept(ApiResponse result) {
        // Data and error are passed through unchanged, and the result is tagged as coming from the
        // network.
        GuardianProfileLiveData.publish(this.$this_object, new ApiResponse3(result.getData(), result.getError(), null, false, null, null, DataSource.NETWORK, 52, null));
    }
}
