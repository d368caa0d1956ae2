/*
 * Exposes the settings request as a Single that runs on the io scheduler and delivers on the
 * Android main thread; a request starts per subscription.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRepository {
    public Single<ApiResponse> fetchSettings() {
        Single<ApiResponse> single = Single.create(SettingsSource.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }
}
