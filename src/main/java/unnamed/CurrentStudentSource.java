package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentStudentSource<T> implements Listenable<ApiResponse> {
    public static final CurrentStudentSource instance = new CurrentStudentSource();

    @Override
    public final void addCallback(q62<ApiResponse> singleEmitter) {
        Intrinsics.e(singleEmitter, "it");
        // Relative path with no AppConfig prefix. The source is stateless, so one instance is
        // shared.
        c44.a(iu.d("v1/students/me", null, 1, null), new CurrentStudentCallback(singleEmitter));
    }
}
