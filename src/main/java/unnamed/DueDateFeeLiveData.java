/*
 * Starts the billPayment request as soon as it is built and receives one ApiResponse3 from
 * DueDateFeeResponseHandler through access$publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class DueDateFeeLiveData extends LiveData<ApiResponse3<? extends DueDateFee>>
{
    public DueDateFeeLiveData(final BillingRepository billingRepository, final String dueDate, final float delay) {
        BillingRepository.access$getRemoteSource$p(billingRepository).billPayment(dueDate, delay).subscribe(new DueDateFeeResponseHandler<>(this), DueDateFeeErrorHandler.INSTANCE);
    }

    public static final void access$publish(final DueDateFeeLiveData liveData, final ApiResponse3 response) {
        // postValue is used because the response may arrive off the main thread.
        liveData.postValue(response);
    }
}
