/*
 * Issues GET v1/payments/semesters/{semesterId} on each subscription and resolves the subscriber
 * through SemesterCallback. For example, id 7 requests v1/payments/semesters/7.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class SemesterEmitter<T> implements SingleOnSubscribe<ApiResponse> {
    public final long $semesterId;

    public SemesterEmitter(long j) {
        // The id is fixed here, so resubscribing repeats the same request.
        this.$semesterId = j;
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RequestExecutor.execute(FuelKt.httpGet("v1/payments/semesters/" + this.$semesterId, null), new SemesterCallback(it));
    }
}
