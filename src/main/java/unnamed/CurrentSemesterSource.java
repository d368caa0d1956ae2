/*
 * Stateless source shared through INSTANCE: for each emitter it sends a GET to
 * v1/schedules/current_semester through RequestExecutor, and a CurrentSemesterCallback completes
 * that emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentSemesterSource<T> implements Listenable<ApiResponse> {
    public static final CurrentSemesterSource INSTANCE = new CurrentSemesterSource();

    @Override
    public final void addCallback(SingleEmitter<ApiResponse> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        RequestExecutor.execute(FuelKt.httpGet("v1/schedules/current_semester", null), new CurrentSemesterCallback(singleEmitter));
    }
}
