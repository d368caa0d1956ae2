package unnamed;

/**
 * Sends a semester id with course sections that PlanScheduleApi has already turned into JSON.
 */
public final class CreateSchedule<T> implements s62<ApiResponse> {
    public final long semesterId;
    public final String courseSectionsJson;

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu request = iu.f("v1/plans/schedules/create", null, 1, null);

        // courseSectionsJson goes in as raw text with no quoting, so whatever is passed must
        // already be a valid JSON value.
        String jsonPayload = "\n                        {\n                            \"semesterId\": "
                + semesterId
                + ",\n                            \"courseSections\": "
                + courseSectionsJson
                + "\n                        }\n                        ";

        vu.d(request, jsonPayload, null, 2, null);
        RequestExecutor.execute(request, new CreateScheduleHandler(it));
    }

    public CreateSchedule(long semesterId, String courseSectionsJson) {
        this.semesterId = semesterId;
        this.courseSectionsJson = courseSectionsJson;
    }
}
