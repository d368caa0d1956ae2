/*
 * On subscription, issues a GET to the relative path v1/students/grade_by_curriculum and hands the
 * emitter to a new GradeByCurriculumCallback.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class GradeByCurriculumSource<T> implements Listenable<ApiResponse> {
    /**
     * Shared stateless instance, reused by StudentApi.getGradeByCurriculum.
     */
    public static final GradeByCurriculumSource instance = new GradeByCurriculumSource();

    @Override
    public final void addCallback(SingleEmitter<ApiResponse> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        RequestExecutor.execute(FuelKt.httpGet("v1/students/grade_by_curriculum", null), new GradeByCurriculumCallback(singleEmitter));
    }
}
