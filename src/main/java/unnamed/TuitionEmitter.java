package unnamed;

/**
 * Holds no state, so the shared INSTANCE can serve every call.
 */
public final class TuitionEmitter<T> implements s62<ApiResponse> {
    public static final TuitionEmitter INSTANCE = new TuitionEmitter();

    public TuitionEmitter() {
    }

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        c44.a(iu.d("v1/payments/tuition", null, 1, null), new TuitionCallback(it));
    }
}
