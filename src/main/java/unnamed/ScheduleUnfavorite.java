package unnamed;

import java.util.List;

public final class ScheduleUnfavorite<T> implements s62<ApiResponse> {
    public final List sectionIds;

    @Override
    public final void a( q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu request = iu.f("v1/plans/schedules/unfavorite", null, 1, null);


        // Only section ids are sent; unlike FavoriteSchedule, no semester or course ids are part
        // of this request.
        String jsonPayload = "\n                       {\n                            \"sectionIds\": "
                + GsonExtensionsKt.toJson(sectionIds)
                + "\n                       }\n                    ";

        vu.d(request, jsonPayload, null, 2, null);

        RequestExecutor.execute(request, new ScheduleUnfavoriteHandler(it));

    }

    public ScheduleUnfavorite( List sectionIds) {
        this.sectionIds = sectionIds;
    }
}
