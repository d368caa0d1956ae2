/*
 * On subscription, issues a GET to the AppConfig access-token string followed by /v3/posts/, the
 * stored post id and /comments, and a new PostCommentsCallback completes the emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class PostCommentsSource<T> implements Listenable<ErrorInfo> {
    public final String $postId;

    public PostCommentsSource(String postId) {
        this.$postId = postId;
    }

    @Override
    public final void addCallback(SingleEmitter<ErrorInfo> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        // Example: post id p9 gives the token string plus /v3/posts/p9/comments.
        RequestExecutor.execute(FuelKt.httpGet(AppConfig.instance.getAccessToken() + "/v3/posts/" + this.$postId + "/comments", null), new PostCommentsCallback(singleEmitter));
    }
}
