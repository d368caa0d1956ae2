/*
 * Wraps each schedule request source in an RxJava Single that subscribes on the io scheduler and
 * delivers on the Android main thread. Each call builds a new Single, and Single.create does
 * nothing until subscription, so every subscriber starts its own request. The current and previous
 * semester Singles emit ApiResponse; the term and week queries emit ErrorInfo.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleRepository {
    public Single<ApiResponse> fetchCurrentSemester() {
        // subscribeOn runs the request on the io pool; observeOn returns the result to the main
        // thread.
        Single<ApiResponse> single = Single.create(CurrentSemesterSource.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public Single<ErrorInfo> fetchScheduleByTerm(long termId) {
        // A new source captures termId for its query URL.
        Single<ErrorInfo> single = Single.create(new ScheduleByTermSource(termId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public Single<ErrorInfo> fetchScheduleByWeek(long termId, int week) {
        // Both termId and week are captured for the query URL.
        Single<ErrorInfo> single = Single.create(new ScheduleByWeekSource(termId, week)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public Single<ApiResponse> fetchPreviousSemesters() {
        Single<ApiResponse> single = Single.create(PreviousSemestersSource.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }
}
