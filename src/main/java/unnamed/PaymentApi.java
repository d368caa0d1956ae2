package unnamed;

/**
 * Each method only assembles a chain around an emitter; the HTTP request itself is issued from
 * that emitter's a method.
 */
public final class PaymentApi {
    public PaymentApi() {
    }

    public final p62<ApiResponse> checkout(String paymentOption, String gatewayCode) {
        uf2.e(paymentOption, "paymentOption");
        uf2.e(gatewayCode, "gatewayCode");
        p62<ApiResponse> p = p62.f(new CheckoutEmitter(paymentOption, gatewayCode)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    /**
     * SemesterCheckoutEmitter takes semesterId first, unlike this method's parameter order.
     */
    public final p62<ApiResponse> semesterCheckout(String paymentOption, String gatewayCode, long semesterId) {
        uf2.e(paymentOption, "paymentOption");
        uf2.e(gatewayCode, "gatewayCode");
        p62<ApiResponse> p = p62.f(new SemesterCheckoutEmitter(semesterId, paymentOption, gatewayCode)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    /**
     * amount is sent as a quoted string built by Float.toString; see BillPaymentEmitter.
     */
    public final p62<ApiResponse> billPayment(String dueDate, float amount) {
        uf2.e(dueDate, "dueDate");
        p62<ApiResponse> p = p62.f(new BillPaymentEmitter(dueDate, amount)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    /**
     * Endpoints without parameters share a stateless INSTANCE emitter, while those with ids build
     * a new emitter per call.
     */
    public final p62<ApiResponse> getGateways() {
        p62<ApiResponse> p = p62.f(GatewaysEmitter.INSTANCE).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    public final p62<ApiResponse> getReceipts() {
        p62<ApiResponse> p = p62.f(ReceiptsEmitter.INSTANCE).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    public final p62<ApiResponse> getPaymentReceipts(long paymentId) {
        p62<ApiResponse> p = p62.f(new PaymentReceiptsEmitter(paymentId)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    public final p62<ApiResponse> getTuition() {
        p62<ApiResponse> p = p62.f(TuitionEmitter.INSTANCE).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    public final p62<ApiResponse> getSemester(long semesterId) {
        p62<ApiResponse> p = p62.f(new SemesterEmitter(semesterId)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }

    public final p62<ApiResponse> getPayment(long paymentId) {
        p62<ApiResponse> p = p62.f(new PaymentEmitter(paymentId)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return p;
    }
}
