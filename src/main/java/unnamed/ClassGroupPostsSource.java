/*
 * On subscription, issues a GET to the AppConfig access-token string followed by /v3/classgroups/,
 * the stored id and /posts. A new ClassGroupPostsCallback is given the emitter to complete.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class ClassGroupPostsSource<T> implements Listenable<ErrorInfo> {
    public final String $classGroupId;

    public ClassGroupPostsSource(String classGroupId) {
        this.$classGroupId = classGroupId;
    }

    @Override
    public final void addCallback(SingleEmitter<ErrorInfo> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        // Example: an id of abc gives the token string plus /v3/classgroups/abc/posts.
        RequestExecutor.execute(FuelKt.httpGet(AppConfig.instance.getAccessToken() + "/v3/classgroups/" + this.$classGroupId + "/posts", null), new ClassGroupPostsCallback(singleEmitter));
    }
}
