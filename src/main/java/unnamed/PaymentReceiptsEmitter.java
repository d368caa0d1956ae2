/*
 * Issues GET v1/payments/{paymentId}/receipts on each subscription and resolves the subscriber
 * through PaymentReceiptsCallback. For example, id 42 requests v1/payments/42/receipts.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentReceiptsEmitter<T> implements SingleOnSubscribe<ApiResponse> {
    public final long $paymentId;

    public PaymentReceiptsEmitter(long j) {
        // The id is fixed here, so resubscribing repeats the same request.
        this.$paymentId = j;
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RequestExecutor.execute(FuelKt.httpGet("v1/payments/" + this.$paymentId + "/receipts", null), new PaymentReceiptsCallback(it));
    }
}
