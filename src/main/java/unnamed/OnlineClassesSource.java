package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineClassesSource<T> implements Listenable<ErrorInfo> {
    public final String $classGroupId;

    public OnlineClassesSource(String classGroupId) {
        this.$classGroupId = classGroupId;
    }

    @Override
    public final void addCallback(q62<ErrorInfo> singleEmitter) {
        Intrinsics.e(singleEmitter, "it");
        // classGroupId is joined into the path as given; each call gets its own callback for its
        // own emitter.
        c44.a(iu.d(AppConfig.instance.getAccessToken() + "/v3/classgroups/" + this.$classGroupId + "/online_classes", null, 1, null), new OnlineClassesCallback(singleEmitter));
    }
}
