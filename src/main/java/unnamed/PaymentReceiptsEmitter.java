package unnamed;

public final class PaymentReceiptsEmitter<T> implements s62<ApiResponse> {
    public final long $paymentId;

    public PaymentReceiptsEmitter(long j) {
        this.$paymentId = j;
    }

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        // paymentId is appended as decimal text, e.g. 7 gives v1/payments/7/receipts.
        c44.a(iu.d("v1/payments/" + this.$paymentId + "/receipts", null, 1, null), new PaymentReceiptsCallback(it));
    }
}
