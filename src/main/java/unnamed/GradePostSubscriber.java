package unnamed;

public final class GradePostSubscriber<T> implements s62<ApiResponse> {
    public final String params;

    public GradePostSubscriber(String str) {
        this.params = str;
    }

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu request = iu.f("v1/students/grade_estimations", null, 1, null);
        // The header is set before the body is attached, which marks the GradeJsonMapper output as
        // JSON.
        request.A(hb2.a("Content-Type", "application/json"));
        vu.d(request, this.params, null, 2, null);
        RequestRunner.execute(request, new GradePostCallback(it));
    }
}
