package unnamed;

import java.util.List;

public final class SemesterComponentsBySections<T> implements s62<ApiResponse> {
    public final long semesterId;
    public final List sectionIds;


    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");

        // Shares its path with SemesterComponentsFetch; what sets it apart is the sectionIds body
        // attached below.
        vu request = iu.f("v1/plans/semester/" + this.semesterId + "/components", null, 1, null);


        // Only the section id list is sent; the semester id travels in the path, e.g.
        // v1/plans/semester/4/components.
        String jsonPayload = "\n                        {\n                            \"sectionIds\": "
                + GsonExtensionsKt.toJson(sectionIds) + "\n                        }\n                    ";

        vu.d(request, jsonPayload, null, 2, null);

        RequestExecutor.execute(request,  new SemesterComponentsBySectionsHandler(it) );
    }


    public SemesterComponentsBySections(long semesterId, List sectionIds) {
        this.semesterId = semesterId;
        this.sectionIds = sectionIds;
    }
}
