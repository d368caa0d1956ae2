/*
 * Exposes the payment endpoints as RxJava Singles. Each method wraps an emitter in Single.create,
 * so nothing is sent until subscription and each subscription sends a fresh request.
 * subscribeOn(Schedulers.io()) runs the emitter's subscribe, where the request goes to
 * RequestExecutor, on the IO scheduler. observeOn(AndroidSchedulers.mainThread()) delivers the
 * ApiResponse on the Android main thread.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentApi {
    public PaymentApi() {
    }

    public final Single<ApiResponse> checkout(String paymentOption, String gatewayCode) {
        // These checks throw at once on a null argument, before any Single is built.
        Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
        Intrinsics.checkNotNullParameter(gatewayCode, "gatewayCode");
        Single<ApiResponse> p = Single.create(new CheckoutEmitter(paymentOption, gatewayCode)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Guards the Kotlin non-null return type. The message text is used only if the check
        // fails.
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    /**
     * Follows the same flow as checkout but posts to v1/payments/semesters/{semesterId}/checkout
     * with the same two-field JSON body.
     */
    public final Single<ApiResponse> semesterCheckout(String paymentOption, String gatewayCode, long semesterId) {
        Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
        Intrinsics.checkNotNullParameter(gatewayCode, "gatewayCode");
        Single<ApiResponse> p = Single.create(new SemesterCheckoutEmitter(semesterId, paymentOption, gatewayCode)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    public final Single<ApiResponse> billPayment(String dueDate, float amount) {
        // amount is a primitive float, so only dueDate can be null.
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        Single<ApiResponse> p = Single.create(new BillPaymentEmitter(dueDate, amount)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    public final Single<ApiResponse> getGateways() {
        // Gateways, receipts and tuition take no arguments, so they reuse each emitter's shared
        // INSTANCE rather than allocating one per call.
        Single<ApiResponse> p = Single.create(GatewaysEmitter.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    public final Single<ApiResponse> getReceipts() {
        Single<ApiResponse> p = Single.create(ReceiptsEmitter.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    /**
     * Sends GET v1/payments/{paymentId}/receipts, while getPayment sends GET
     * v1/payments/{paymentId} without the suffix.
     */
    public final Single<ApiResponse> getPaymentReceipts(long paymentId) {
        Single<ApiResponse> p = Single.create(new PaymentReceiptsEmitter(paymentId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    public final Single<ApiResponse> getTuition() {
        Single<ApiResponse> p = Single.create(TuitionEmitter.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    public final Single<ApiResponse> getSemester(long semesterId) {
        // Sends GET v1/payments/semesters/{semesterId}, with the id captured at call time.
        Single<ApiResponse> p = Single.create(new SemesterEmitter(semesterId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    public final Single<ApiResponse> getPayment(long paymentId) {
        Single<ApiResponse> p = Single.create(new PaymentEmitter(paymentId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }
}
