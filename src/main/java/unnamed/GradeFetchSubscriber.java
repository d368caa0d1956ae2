/*
 * Shared, stateless SingleOnSubscribe. On each subscription it issues a GET to the relative path
 * v1/students/grade_estimations and hands the request to RequestExecutor, with a
 * GradeEstimationCallback bound to that subscriber's emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class GradeFetchSubscriber implements SingleOnSubscribe<ApiResponse> {
    public static final GradeFetchSubscriber INSTANCE = new GradeFetchSubscriber();

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Request request = FuelKt.httpGet("v1/students/grade_estimations", null);
        RequestExecutor.execute(request, new GradeEstimationCallback(it));
    }
}
