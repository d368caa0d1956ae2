package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PostCommentsSource<T> implements Listenable<ErrorInfo> {
    public final String $postId;

    public PostCommentsSource(String postId) {
        this.$postId = postId;
    }

    @Override
    public final void addCallback(q62<ErrorInfo> singleEmitter) {
        Intrinsics.e(singleEmitter, "it");
        // postId is joined into the path as given; each call gets its own callback for its own
        // emitter.
        c44.a(iu.d(AppConfig.instance.getAccessToken() + "/v3/posts/" + this.$postId + "/comments", null, 1, null), new PostCommentsCallback(singleEmitter));
    }
}
