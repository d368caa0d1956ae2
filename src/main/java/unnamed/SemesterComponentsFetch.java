package unnamed;

public final class SemesterComponentsFetch<T> implements s62<ApiResponse> {
    public final long semesterId;

    public SemesterComponentsFetch(long semesterId) {
        this.semesterId = semesterId;
    }
    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        // No body is attached; the semester id in the path is the only input.
        RequestExecutor.execute(
                iu.d("v1/plans/semester/" + semesterId + "/components", null, 1, null),
                new SemesterComponentsFetchHandler(it)
        );
    }
}
