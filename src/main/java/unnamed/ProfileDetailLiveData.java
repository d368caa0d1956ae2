/*
 * Calls getPayment with the given id as soon as it is built, without consulting the repository's
 * fetching flag; ProfileDetailResponseHandler posts the parsed StudentTuition.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class ProfileDetailLiveData extends LiveData<ApiResponse3<? extends StudentTuition>>
{
    public ProfileDetailLiveData(final BillingRepository billingRepository, final long id) {
        BillingRepository.access$getRemoteSource$p(billingRepository).getPayment(id).subscribe(new ProfileDetailResponseHandler<>(this), ProfileDetailErrorHandler.INSTANCE);
    }

    public static final void access$publish(final ProfileDetailLiveData liveData, final ApiResponse3 response) {
        liveData.postValue(response);
    }
}
