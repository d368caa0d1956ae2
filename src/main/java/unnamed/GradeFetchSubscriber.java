package unnamed;

public final class GradeFetchSubscriber implements s62<ApiResponse> {
    public static final GradeFetchSubscriber INSTANCE = new GradeFetchSubscriber();

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        // Reads from the same path that GradePostSubscriber writes to.
        vu request = iu.d("v1/students/grade_estimations", null, 1, null);
        RequestRunner.execute(request, new GradeEstimationCallback(it));
    }
}
