package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * No context and no per-request ids. Every getter reuses a shared source, and those sources use
 * relative v1 paths with no prefix from AppConfig.
 */
public final class StudentApi {
    public p62<ApiResponse> getGradeByCurriculum() {
        p62<ApiResponse> single = p62.f(GradeByCurriculumSource.instance).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public p62<ApiResponse> getCurrentStudent() {
        p62<ApiResponse> single = p62.f(CurrentStudentSource.instance).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single\n            .crea…dSchedulers.mainThread())");
        return single;
    }

    public p62<ApiResponse> getMenus() {
        p62<ApiResponse> single = p62.f(MenusSource.instance).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public p62<ApiResponse> getGradeBySemester() {
        p62<ApiResponse> single = p62.f(GradeBySemesterSource.instance).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }
}
