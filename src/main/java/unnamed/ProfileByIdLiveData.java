package unnamed;

import androidx.lifecycle.LiveData;

public final class ProfileByIdLiveData extends LiveData<ApiResponse3<? extends StudentTuition>>
{
    public final BillingRepository owner;

    public ProfileByIdLiveData(final BillingRepository owner, final long id) {
        this.owner = owner;
        // Shares the repository's fetching flag with TuitionProfileLiveData: while either request is
        // pending, this publishes the empty result instead of calling getSemesterReceipts.
        if (!BillingRepository.access$isFetching$p(owner)) {
            BillingRepository.access$setFetching$p(owner, true);
            BillingRepository.access$getRemoteSource$p(owner).getSemester(id).subscribe(new ProfileByIdResponseHandler<>(this), ProfileByIdErrorHandler.INSTANCE);
        }
        else {
            // a request is already running: publish an empty network result
            postValue(new ApiResponse3<>(null, null, null, Boolean.FALSE, null, Boolean.TRUE, DataSource.NETWORK, 4, null));
        }
    }

    public static final void access$publish(final ProfileByIdLiveData liveData, final ApiResponse3 response) {
        liveData.postValue(response);
    }
}
