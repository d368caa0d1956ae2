package unnamed;

public final class PaymentViewModel3Factory extends vf2<PaymentViewModel3> implements cf2<eo3, vn3, PaymentViewModel3> {
    public static final PaymentViewModel3Factory INSTANCE = new PaymentViewModel3Factory();

    @Override
    public final PaymentViewModel3 invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // BillingRepository is looked up by class alone, and PaymentViewModel2Factory resolves the
        // same type.
        return new PaymentViewModel3((BillingRepository) scope.g(gg2.b(BillingRepository.class), null, null));
    }

    public PaymentViewModel3Factory() {
        super(2);
    }
}
