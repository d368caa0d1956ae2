/*
 * Calls getGateways as soon as it is built; PaymentMethodsResponseHandler later posts the parsed
 * gateway list to it, using postValue so a background thread can deliver it.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class PaymentMethodsLiveData extends LiveData<ApiResponse3<? extends List<? extends PaymentGateway>>>
{
    public PaymentMethodsLiveData(final BillingRepository billingRepository) {
        BillingRepository.access$getRemoteSource$p(billingRepository).getGateways().subscribe(new PaymentMethodsResponseHandler<>(this), PaymentMethodsErrorHandler.INSTANCE);
    }

    public static final void access$publish(final PaymentMethodsLiveData liveData, final ApiResponse3 response) {
        liveData.postValue(response);
    }
}
