package unnamed;

/**
 * Holds no state, so the shared INSTANCE can serve every call.
 */
public final class GatewaysEmitter<T> implements s62<ApiResponse> {
    public static final GatewaysEmitter INSTANCE = new GatewaysEmitter();

    public GatewaysEmitter() {
    }

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        c44.a(iu.d("v1/payments/gateways", null, 1, null), new GatewaysCallback(it));
    }
}
