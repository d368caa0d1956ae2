/*
 * Issues a GET to v1/payments/receipts on each subscription and resolves the subscriber through
 * ReceiptsCallback.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptsEmitter<T> implements SingleOnSubscribe<ApiResponse> {
    /**
     * The emitter holds no state, so one shared instance serves every subscription.
     */
    public static final ReceiptsEmitter INSTANCE = new ReceiptsEmitter();

    public ReceiptsEmitter() {
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RequestExecutor.execute(FuelKt.httpGet("v1/payments/receipts", null), new ReceiptsCallback(it));
    }
}
