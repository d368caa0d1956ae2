/*
 * Deferred GET of the components of one semester, sent when a Single subscribes and answered
 * through SemesterComponentsFetchHandler.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class SemesterComponentsFetch<T> implements SingleOnSubscribe<ApiResponse> {
    public final long semesterId;

    public SemesterComponentsFetch(long semesterId) {
        this.semesterId = semesterId;
    }
    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // For semesterId 4, the path is v1/plans/semester/4/components, the same path
        // SemesterComponentsBySections posts a body to.
        RequestExecutor.execute(
                FuelKt.httpGet("v1/plans/semester/" + semesterId + "/components", null),
                new SemesterComponentsFetchHandler(it)
        );
    }
}
