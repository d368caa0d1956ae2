package unnamed;

public final class SemesterPlanFetch<T> implements s62<ApiResponse> {
    public final long semesterId;


    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        // The path ends at the semester id, e.g. v1/plans/semester/5, and no body is attached.
        RequestExecutor.execute(
                iu.d("v1/plans/semester/" + semesterId, null, 1, null),
                new SemesterPlanFetchHandler(it));
    }



    public SemesterPlanFetch(long semesterId) {
        this.semesterId = semesterId;
    }


}
