/*
 * Calls getPaymentReceipts with the given id as soon as it is built; InvoicesByIdResponseHandler
 * later posts the parsed invoice list to it through access$publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class InvoicesByIdLiveData extends LiveData<ApiResponse3<? extends List<? extends Invoice>>>
{
    public InvoicesByIdLiveData(final BillingRepository billingRepository, final long id) {
        BillingRepository.access$getRemoteSource$p(billingRepository).getPaymentReceipts(id).subscribe(new InvoicesByIdResponseHandler<>(this), InvoicesByIdErrorHandler.INSTANCE);
    }

    public static final void access$publish(final InvoicesByIdLiveData liveData, final ApiResponse3 response) {
        liveData.postValue(response);
    }
}
