/*
 * Issues the payment request from its constructor. The success consumer posts the parsed result
 * here through forwardValue, while errors go to a consumer that ignores them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * 載入並觀察與支付相關的響應的 LiveData 類。
 */
public final class PaymentLiveData extends LiveData<Resource<? extends PaymentResponse>> {
    public PaymentLiveData(
            WalletRepository walletRepository,
            @NonNull String paymentCode,
            float amount,
            @NonNull String description) {
        super();
        WalletRepository.getRemoteSource(walletRepository)
                .makePayment(paymentCode, amount, description)
                .subscribe(new PaymentSuccessObserver(this), PaymentErrorObserver.INSTANCE);
    }

    public static final void forwardValue(PaymentLiveData liveData, Resource resource) {
        // postValue lets the consumer deliver from whatever thread the subscription emits on.
        liveData.postValue(resource);
    }
}
