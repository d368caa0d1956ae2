package unnamed;

public final class PaymentViewModel2Factory extends vf2<PaymentViewModel2> implements cf2<eo3, vn3, PaymentViewModel2> {
    public static final PaymentViewModel2Factory INSTANCE = new PaymentViewModel2Factory();

    @Override
    public final PaymentViewModel2 invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // BillingRepository comes from the scope by class alone, as in PaymentViewModel3Factory.
        return new PaymentViewModel2((BillingRepository) scope.g(gg2.b(BillingRepository.class), null, null));
    }

    public PaymentViewModel2Factory() {
        super(2);
    }
}
