package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * Hands out one LiveData per call. Each call starts its own network request at once, so calling
 * twice sends two requests.
 */
public final class WalletRepository {
    public final RemoteDataSource remoteSource;

    public WalletRepository(RemoteDataSource remoteSource) {
        this.remoteSource = remoteSource;
    }

    /**
     * Static accessor the LiveData classes use to reach remoteSource.
     */
    public static final RemoteDataSource getRemoteSource(WalletRepository repository) {
        return repository.remoteSource;
    }

    /**
     * 驗證OTP（一次性密碼）。
     *
     * @param trueMoneyAccount 強制表示必須非空。
     * @param authenticationCode 強制表示必須非空。
     * @param otpRef 強制表示必須非空。
     * @param otpCode 強制表示必須非空。
     * @return 返回一個關於 TrueMoney 支付驗證的實時數據。
     */
    public LiveData<Resource<TrueMoneyPaymentVerification>> verifyOtp(
            @NonNull String trueMoneyAccount,
            @NonNull String authenticationCode,
            @NonNull String otpRef,
            @NonNull String otpCode) {
        // The raw LiveData cast is needed because the subclass is typed Resource<? extends T>,
        // which Java will not assign to Resource<T> directly.
        return (LiveData<Resource<TrueMoneyPaymentVerification>>) (LiveData) new VerifyOtpLiveData(this, trueMoneyAccount, authenticationCode, otpRef, otpCode);
    }

    /**
     * 請求OTP（一次性密碼）。
     *
     * @param mobileNumber 強制表示必須非空。
     * @return 返回一個關於請求OTP回應的實時數據。
     */
    public LiveData<Resource<RequestOtpResponse>> requestOtp(@NonNull String mobileNumber) {
        return (LiveData<Resource<RequestOtpResponse>>) (LiveData) new RequestOtpLiveData(this, mobileNumber);
    }

    /**
     * 獲取配置文件。
     *
     * @param accessToken 強制表示必須非空。
     * @return 返回一個關於配置文件回應的實時數據。
     */
    public LiveData<Resource<ProfileResponse>> getProfile(@NonNull String accessToken) {
        return (LiveData<Resource<ProfileResponse>>) (LiveData) new ProfileLiveData(this, accessToken);
    }

    /**
     * 進行支付。
     *
     * @param paymentCode 強制表示必須非空。
     * @param amount 支付金額。
     * @param description 強制表示必須非空的支付描述。
     * @return 返回一個關於支付回應的實時數據。
     */
    public LiveData<Resource<PaymentResponse>> makePayment(
            @NonNull String paymentCode,
            float amount,
            @NonNull String description) {
        return (LiveData<Resource<PaymentResponse>>) (LiveData) new PaymentLiveData(this, paymentCode, amount, description);
    }
}
