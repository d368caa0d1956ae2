/*
 * On subscription, issues a GET to the relative path v1/students/grade_by_semester and lets a new
 * GradeBySemesterCallback complete the emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class GradeBySemesterSource<T> implements Listenable<ApiResponse> {
    /**
     * Shared stateless instance, reused by StudentApi.getGradeBySemester.
     */
    public static final GradeBySemesterSource instance = new GradeBySemesterSource();

    @Override
    public final void addCallback(SingleEmitter<ApiResponse> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        RequestExecutor.execute(FuelKt.httpGet("v1/students/grade_by_semester", null), new GradeBySemesterCallback(singleEmitter));
    }
}
