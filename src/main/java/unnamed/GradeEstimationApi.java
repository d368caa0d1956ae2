/*
 * Builds the two Single requests for grade estimations: a GET through GradeFetchSubscriber, and a
 * POST through GradePostSubscriber whose JSON array body is assembled here. Nothing is sent until
 * a Single is subscribed.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GradeEstimationApi {

    public Single<ApiResponse> fetchGradeEstimations() {
        // Subscription work runs on the io scheduler and results arrive on the Android main
        // thread; submitGradeEstimations applies no scheduler of its own.
        Single<ApiResponse> single = Single.create(GradeFetchSubscriber.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return single;
    }

    public Single<ApiResponse> submitGradeEstimations(List<GradeEstimation> list) {
        Intrinsics.checkNotNullParameter(list, "grades");
        // A limit of -1 means no truncation, so the "..." marker is never used. Two estimations
        // become "[{...},{...}]", and an empty list becomes "[]".
        String params = CollectionsKt.joinToString(list, ",", "[", "]", -1, "...", GradeJsonMapper.INSTANCE);
        Single<ApiResponse> single = Single.create(new GradePostSubscriber<>(params));
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons\u2026              }\n        }");
        return single;
    }
}
