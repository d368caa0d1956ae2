/*
 * Calls checkout with the payment option and gateway code as soon as it is built;
 * PaymentOptionResponseHandler later posts one parsed result to it through access$publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class PaymentOptionLiveData extends LiveData<ApiResponse3<? extends PaymentOption>>
{
    public PaymentOptionLiveData(final BillingRepository billingRepository, final String paymentOption, final String gatewayCode) {
        BillingRepository.access$getRemoteSource$p(billingRepository).checkout(paymentOption, gatewayCode).subscribe(new PaymentOptionResponseHandler<>(this), PaymentOptionErrorHandler.INSTANCE);
    }

    public static final void access$publish(final PaymentOptionLiveData liveData, final ApiResponse3 response) {
        liveData.postValue(response);
    }
}
