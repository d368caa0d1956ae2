/*
 * Issues a GET to v1/payments/tuition on each subscription and resolves the subscriber through
 * TuitionCallback.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class TuitionEmitter<T> implements SingleOnSubscribe<ApiResponse> {
    /**
     * The emitter holds no state, so one shared instance serves every subscription.
     */
    public static final TuitionEmitter INSTANCE = new TuitionEmitter();

    public TuitionEmitter() {
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RequestExecutor.execute(FuelKt.httpGet("v1/payments/tuition", null), new TuitionCallback(it));
    }
}
