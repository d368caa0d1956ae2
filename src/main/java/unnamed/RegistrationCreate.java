package unnamed;

import java.util.List;

public final class RegistrationCreate<T> implements s62<ApiResponse> {

    public final List sectionIds;

    public RegistrationCreate( List sectionIds) {
        this.sectionIds = sectionIds;
    }

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");

        vu request = iu.f("v1/registrations", null, 1, null);

        // The channel field is always "A"; only the section id list changes from one registration
        // to the next.
        String jsonPayload = "\n                        {\n                            \"sectionIds\": "
                + GsonExtensionsKt.toJson(this.sectionIds)
                + ",\n                            \"channel\": \"A\"\n                        }\n                    ";

        vu.d(request, jsonPayload, null, 2, null);

        RequestExecutor.execute(
                request,
                new RegistrationCreateHandler(it)
        );

    }




}
