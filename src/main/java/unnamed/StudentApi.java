/*
 * Builds RxJava singles for four student endpoints. Each wraps a shared stateless source in
 * Single.create, subscribes on the io scheduler and observes on the Android main thread. A request
 * is sent only when a subscriber arrives, and each subscription sends it again because the
 * source's addCallback runs once per subscription.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class StudentApi {
    public Single<ApiResponse> getGradeByCurriculum() {
        Single<ApiResponse> single = Single.create(GradeByCurriculumSource.instance).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public Single<ApiResponse> getCurrentStudent() {
        Single<ApiResponse> single = Single.create(CurrentStudentSource.instance).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The message text differs from the other methods, but it matters only if the chain were
        // to return null.
        Intrinsics.checkNotNullExpressionValue(single, "Single\n            .crea…dSchedulers.mainThread())");
        return single;
    }

    /**
     * MenusSource requests the relative path v1/menus, with no AppConfig prefix.
     */
    public Single<ApiResponse> getMenus() {
        Single<ApiResponse> single = Single.create(MenusSource.instance).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public Single<ApiResponse> getGradeBySemester() {
        Single<ApiResponse> single = Single.create(GradeBySemesterSource.instance).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }
}
