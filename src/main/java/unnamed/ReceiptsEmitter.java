package unnamed;

/**
 * Holds no state, so the shared INSTANCE can serve every call.
 */
public final class ReceiptsEmitter<T> implements s62<ApiResponse> {
    public static final ReceiptsEmitter INSTANCE = new ReceiptsEmitter();

    public ReceiptsEmitter() {
    }

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        c44.a(iu.d("v1/payments/receipts", null, 1, null), new ReceiptsCallback(it));
    }
}
