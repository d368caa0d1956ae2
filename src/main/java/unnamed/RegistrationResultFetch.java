package unnamed;

public final class RegistrationResultFetch<T> implements s62<ApiResponse> {
    /**
     * Holds no state, so this single instance is reused for every request.
     */
    public static final RegistrationResultFetch INSTANCE = new RegistrationResultFetch();


    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");

        RequestExecutor.execute(iu.d("v1/registrations/result", null, 1, null),
                new RegistrationResultFetchHandler(it)
        );

    }
}
