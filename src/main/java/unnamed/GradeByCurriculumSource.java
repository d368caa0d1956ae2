package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GradeByCurriculumSource<T> implements Listenable<ApiResponse> {
    public static final GradeByCurriculumSource instance = new GradeByCurriculumSource();

    @Override
    public final void addCallback(q62<ApiResponse> singleEmitter) {
        Intrinsics.e(singleEmitter, "it");
        // Relative path with no AppConfig prefix, unlike the v3 sources. The source is stateless,
        // so one instance is shared.
        c44.a(iu.d("v1/students/grade_by_curriculum", null, 1, null), new GradeByCurriculumCallback(singleEmitter));
    }
}
