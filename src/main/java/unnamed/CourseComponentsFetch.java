/*
 * Deferred GET of the components for one course in one semester. Nothing is sent until a Single
 * subscribes, and the reply reaches the subscriber through CourseComponentsFetchHandler.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class CourseComponentsFetch<T> implements SingleOnSubscribe<ApiResponse> {
    public final long semesterId;
    public final long courseId;


    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // With semesterId 3 and courseId 12, the path is v1/plans/semester/3/courses/12, and no
        // body is attached.
        RequestExecutor.execute(
                FuelKt.httpGet("v1/plans/semester/" + semesterId + "/courses/" + courseId, null),
                new CourseComponentsFetchHandler(it)
        );
    }

    public CourseComponentsFetch(long semesterId, long courseId) {
        this.semesterId = semesterId;
        this.courseId = courseId;
    }
}
