/*
 * Starts OTP verification from its constructor, using the account, authentication code, OTP
 * reference and OTP code. Results arrive through forwardValue from the success consumer, and
 * errors are ignored.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * 驗證 OTP 的 LiveData 類。
 */
public final class VerifyOtpLiveData extends LiveData<Resource<? extends TrueMoneyPaymentVerification>> {
    public VerifyOtpLiveData(
            final WalletRepository walletRepository,
            @NonNull String trueMoneyAccount,
            @NonNull String authenticationCode,
            @NonNull String otpRef,
            @NonNull String otpCode
    ) {
        super();
        WalletRepository.getRemoteSource(walletRepository).verifyOtp(trueMoneyAccount, authenticationCode, otpRef, otpCode).subscribe(new VerifyOtpSuccessObserver(this), VerifyOtpErrorObserver.INSTANCE);
    }

    public static final void forwardValue(VerifyOtpLiveData liveData, Resource resource) {
        // postValue lets the consumer deliver from whatever thread the subscription emits on.
        liveData.postValue(resource);
    }
}
