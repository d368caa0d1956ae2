/*
 * Deferred GET of the sections of one plan, sent when a Single subscribes, with the reply routed
 * to PlanSectionsFetchHandler.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class PlanSectionsFetch<T> implements SingleOnSubscribe<ApiResponse> {

    public final long planId;

    public PlanSectionsFetch(long planId) {
        this.planId = planId;
    }

    @Override
    public final void subscribe(final SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // For planId 9, the path is v1/plans/9/sections, and no body is attached.
        Request request = FuelKt.httpGet("v1/plans/" + this.planId + "/sections", null);

        RequestExecutor.execute(request, new PlanSectionsFetchHandler(it));
    }
}
