/*
 * Calls getReceipts, with no arguments, as soon as it is built; InvoicesResponseHandler later
 * posts the parsed invoice list to it through access$publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class InvoicesLiveData extends LiveData<ApiResponse3<? extends List<? extends Invoice>>>
{
    public InvoicesLiveData(final BillingRepository billingRepository) {
        BillingRepository.access$getRemoteSource$p(billingRepository).getReceipts().subscribe(new InvoicesResponseHandler<>(this), InvoicesErrorHandler.INSTANCE);
    }

    public static final void access$publish(final InvoicesLiveData liveData, final ApiResponse3 response) {
        liveData.postValue(response);
    }
}
