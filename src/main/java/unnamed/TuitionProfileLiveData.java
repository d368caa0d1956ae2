/*
 * Live data that starts the tuition-profile request as soon as it is created, not when it is first
 * observed. It uses the owner BillingRepository's fetching flag and remote source. The answer goes
 * to a ProfileResponseHandler built around this instance and errors go to ProfileErrorHandler;
 * access$publish posts a response as this live data's value.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class TuitionProfileLiveData extends LiveData<ApiResponse3<? extends StudentTuition>>
{
    public final BillingRepository owner;

    public TuitionProfileLiveData(final BillingRepository owner) {
        this.owner = owner;
        // The flag is shared with ProfileByIdLiveData, so while either request is out, new
        // instances of both kinds skip the network; it is set before the call starts.
        if (!BillingRepository.access$isFetching$p(owner)) {
            BillingRepository.access$setFetching$p(owner, true);
            BillingRepository.access$getRemoteSource$p(owner).getTuition().subscribe(new ProfileResponseHandler<>(this), ProfileErrorHandler.INSTANCE);
        }
        else {
            // a request is already running: publish an empty network result
            postValue(new ApiResponse3<>(null, null, null, Boolean.FALSE, null, Boolean.TRUE, DataSource.NETWORK, 4, null));
        }
    }

    public static final void access$publish(final TuitionProfileLiveData liveData, final ApiResponse3 response) {
        // postValue may be called from any thread. Observers get the value on the main thread, and
        // of several quick posts only the last is delivered.
        liveData.postValue(response);
    }
}
