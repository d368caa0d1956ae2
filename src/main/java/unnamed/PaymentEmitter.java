package unnamed;

public final class PaymentEmitter<T> implements s62<ApiResponse> {
    public final long $paymentId;

    public PaymentEmitter(long j) {
        this.$paymentId = j;
    }

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        // paymentId is appended as decimal text, e.g. 7 gives v1/payments/7.
        c44.a(iu.d("v1/payments/" + this.$paymentId, null, 1, null), new PaymentCallback(it));
    }
}
