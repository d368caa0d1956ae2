/*
 * Calls semesterCheckout with the payment option, gateway code and long value as soon as it is
 * built; PaymentOptionAtResponseHandler later posts one parsed PaymentOption result through
 * access$publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class PaymentOptionAtLiveData extends LiveData<ApiResponse3<? extends PaymentOption>>
{
    public PaymentOptionAtLiveData(final BillingRepository billingRepository, final String paymentOption, final String gatewayCode, final long data) {
        BillingRepository.access$getRemoteSource$p(billingRepository).semesterCheckout(paymentOption, gatewayCode, data).subscribe(new PaymentOptionAtResponseHandler<>(this), PaymentOptionAtErrorHandler.INSTANCE);
    }

    public static final void access$publish(final PaymentOptionAtLiveData liveData, final ApiResponse3 response) {
        liveData.postValue(response);
    }
}
