package unnamed;

import java.util.List;

/**
 * Sends the semester id with both id lists to the favorite endpoint; unfavoriting sends section
 * ids alone.
 */
public final class FavoriteSchedule<T> implements s62<ApiResponse> {
    public final long semesterId;
    public final List courseIds;
    public final List sectionIds;

    @Override
    public final void a( q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu request = iu.f("v1/plans/schedules/favorite", null, 1, null);

        // The semester id is a long, so it goes in as a bare JSON number, while both lists are
        // inserted as the JSON text toJson returns.
        String jsonPayload = "\n                       {\n                            \"semesterId\": "
                + semesterId
                + ",\n                            \"courseIds\": "
                + GsonExtensionsKt.toJson(courseIds)
                + ",\n                            \"sectionIds\": "
                + GsonExtensionsKt.toJson(sectionIds)
                + "\n                        }\n                    ";

        vu.d(request, jsonPayload, null, 2, null);
        RequestExecutor.execute(request, new FavoriteScheduleHandler(it));
    }

    public FavoriteSchedule (long semesterId, List courseIds, List sectionIds) {
        this.semesterId = semesterId;
        this.courseIds = courseIds;
        this.sectionIds = sectionIds;
    }
}
