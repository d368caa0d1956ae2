/*
 * On subscription, issues a GET to the AppConfig access-token string plus /v3/classgroups, and a
 * new ClassGroupsCallback completes the emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class ClassGroupsSource<T> implements Listenable<ErrorInfo> {
    /**
     * Shared stateless instance, reused by every ClassroomApi.getClassGroups call.
     */
    public static final ClassGroupsSource instance = new ClassGroupsSource();

    @Override
    public final void addCallback(SingleEmitter<ErrorInfo> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        RequestExecutor.execute(FuelKt.httpGet(AppConfig.instance.getAccessToken() + "/v3/classgroups", null), new ClassGroupsCallback(singleEmitter));
    }
}
