/*
 * Issues GET v1/payments/{paymentId} on each subscription and resolves the subscriber through
 * PaymentCallback. For example, id 42 requests v1/payments/42.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentEmitter<T> implements SingleOnSubscribe<ApiResponse> {
    public final long $paymentId;

    public PaymentEmitter(long j) {
        // The id is fixed here, so resubscribing repeats the same request.
        this.$paymentId = j;
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RequestExecutor.execute(FuelKt.httpGet("v1/payments/" + this.$paymentId, null), new PaymentCallback(it));
    }
}
