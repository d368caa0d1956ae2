package unnamed;

public final class PlanSectionsFetch<T> implements s62<ApiResponse> {

    public final long planId;

    public PlanSectionsFetch(long planId) {
        this.planId = planId;
    }

    @Override
    public final void a(final q62<ApiResponse> it) {
        uf2.e(it, "it");

        // The plan id is the only input and sits in the path, e.g. v1/plans/7/sections.
        vu request = iu.d("v1/plans/" + this.planId + "/sections", null, 1, null);

        RequestExecutor.execute(request, new PlanSectionsFetchHandler(it));
    }
}
