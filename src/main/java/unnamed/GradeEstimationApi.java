package unnamed;

import java.util.List;

public final class GradeEstimationApi {

    public p62<ApiResponse> fetchGradeEstimations() {
        p62<ApiResponse> single = p62.f(GradeFetchSubscriber.INSTANCE).p(f92.a()).l(v62.a());
        uf2.d(single, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return single;
    }

    public p62<ApiResponse> submitGradeEstimations(List<GradeEstimation> list) {
        uf2.e(list, "grades");
        // Each grade becomes one JSON object via GradeJsonMapper; the separators and brackets
        // passed here make the request body a JSON array.
        String params = mc3.s(fc2.G(list), ",", "[", "]", 0, null, GradeJsonMapper.INSTANCE, 24, null);
        p62<ApiResponse> single = p62.f(new GradePostSubscriber<>(params));
        uf2.d(single, "Single.create<ApiRespons\u2026              }\n        }");
        return single;
    }
}
