/*
 * Deferred GET of the plan for one semester, sent when a Single subscribes, with the reply routed
 * through SemesterPlanFetchHandler.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class SemesterPlanFetch<T> implements SingleOnSubscribe<ApiResponse> {
    public final long semesterId;


    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The path has no suffix, so semesterId 4 gives v1/plans/semester/4, the prefix shared by
        // the components and courses paths.
        RequestExecutor.execute(
                FuelKt.httpGet("v1/plans/semester/" + semesterId, null),
                new SemesterPlanFetchHandler(it));
    }



    public SemesterPlanFetch(long semesterId) {
        this.semesterId = semesterId;
    }


}
