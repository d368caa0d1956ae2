/*
 * Sends the OTP request for a mobile number from its constructor. The success consumer posts the
 * result here through forwardValue, and errors go to a consumer that ignores them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * 用于处理请求OTP（一次性密码）的LiveData类。
 */
public final class RequestOtpLiveData extends LiveData<Resource<? extends RequestOtpResponse>> {
    public RequestOtpLiveData(final WalletRepository walletRepository, @NonNull String mobileNumber) {
        super();
        
        WalletRepository.getRemoteSource(walletRepository).requestOtp(mobileNumber).subscribe(
                new RequestOtpSuccessObserver(this), 
                RequestOtpErrorObserver.INSTANCE
        );
    }

    public static final void forwardValue(RequestOtpLiveData liveData, Resource resource) {
        // postValue lets the consumer deliver from any thread.
        liveData.postValue(resource);
    }
}
