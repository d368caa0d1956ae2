/*
 * Exposes billing and tuition requests as LiveData, so callers observe results rather than wait
 * for them. Each fetch method returns a freshly built LiveData subclass, so two calls never share
 * a result stream; PaymentOptionLiveData, for example, subscribes to checkout in its constructor,
 * and a response handler later posts one ApiResponse3 to it. The repository holds the PaymentApi
 * and a fetching flag used by the profile requests. The static access$ methods are how those
 * LiveData and handler classes read the api and read or set the flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class BillingRepository {
    public final PaymentApi remoteSource;
    /**
     * Set by ProfileByIdLiveData before it calls getSemester and cleared by the profile response
     * handlers when a response arrives; while it is true, ProfileByIdLiveData posts an empty
     * result instead of starting a request.
     */
    public boolean fetching;

    public BillingRepository(final PaymentApi remoteSource) {
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        this.remoteSource = remoteSource;
    }

    public LiveData<ApiResponse3<PaymentOption>> fetchPaymentOption(final String paymentOption, final String gatewayCode) {
        Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
        Intrinsics.checkNotNullParameter(gatewayCode, "gatewayCode");
        // The LiveData classes are typed with wildcards such as ApiResponse3<? extends
        // PaymentOption>, so the result is cast through raw LiveData to the declared type.
        return (LiveData<ApiResponse3<PaymentOption>>) (LiveData) new PaymentOptionLiveData(this, paymentOption, gatewayCode);
    }

    /**
     * Same as fetchPaymentOption but calls semesterCheckout, passing the long as its third
     * argument.
     */
    public LiveData<ApiResponse3<PaymentOption>> fetchPaymentOptionAt(final String paymentOption, final String gatewayCode, final long data) {
        Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
        Intrinsics.checkNotNullParameter(gatewayCode, "gatewayCode");
        return (LiveData<ApiResponse3<PaymentOption>>) (LiveData) new PaymentOptionAtLiveData(this, paymentOption, gatewayCode, data);
    }

    public LiveData<ApiResponse3<DueDateFee>> fetchDueDateFee(final String dueDate, final float delay) {
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        return (LiveData<ApiResponse3<DueDateFee>>) (LiveData) new DueDateFeeLiveData(this, dueDate, delay);
    }

    public LiveData<ApiResponse3<List<PaymentGateway>>> fetchPaymentMethods() {
        return (LiveData<ApiResponse3<List<PaymentGateway>>>) (LiveData) new PaymentMethodsLiveData(this);
    }

    public LiveData<ApiResponse3<List<Invoice>>> fetchInvoices() {
        return (LiveData<ApiResponse3<List<Invoice>>>) (LiveData) new InvoicesLiveData(this);
    }

    public LiveData<ApiResponse3<List<Invoice>>> fetchInvoicesById(final long accumulator) {
        return (LiveData<ApiResponse3<List<Invoice>>>) (LiveData) new InvoicesByIdLiveData(this, accumulator);
    }

    public LiveData<ApiResponse3<StudentTuition>> fetchProfile() {
        return (LiveData<ApiResponse3<StudentTuition>>) (LiveData) new TuitionProfileLiveData(this);
    }

    public LiveData<ApiResponse3<StudentTuition>> fetchProfileById(final long accumulator) {
        return (LiveData<ApiResponse3<StudentTuition>>) (LiveData) new ProfileByIdLiveData(this, accumulator);
    }

    public LiveData<ApiResponse3<StudentTuition>> fetchProfileDetail(final long offset) {
        return (LiveData<ApiResponse3<StudentTuition>>) (LiveData) new ProfileDetailLiveData(this, offset);
    }

    public static final PaymentApi access$getRemoteSource$p(final BillingRepository billingRepository) {
        return billingRepository.remoteSource;
    }

    public static final boolean access$isFetching$p(final BillingRepository billingRepository) {
        return billingRepository.fetching;
    }

    public static final void access$setFetching$p(final BillingRepository billingRepository, final boolean fetching) {
        billingRepository.fetching = fetching;
    }
}
