package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassGroupsSource<T> implements Listenable<ErrorInfo> {
    /**
     * Holds no fields, so one shared instance serves every call.
     */
    public static final ClassGroupsSource instance = new ClassGroupsSource();

    @Override
    public final void addCallback(q62<ErrorInfo> singleEmitter) {
        Intrinsics.e(singleEmitter, "it");
        // A new callback per call ties this response to this emitter only, even though the source
        // is shared.
        c44.a(iu.d(AppConfig.instance.getAccessToken() + "/v3/classgroups", null, 1, null), new ClassGroupsCallback(singleEmitter));
    }
}
