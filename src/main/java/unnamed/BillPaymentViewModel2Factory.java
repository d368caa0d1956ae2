package unnamed;

public final class BillPaymentViewModel2Factory extends vf2<BillPaymentViewModel2> implements cf2<eo3, vn3, BillPaymentViewModel2> {
    public static final BillPaymentViewModel2Factory INSTANCE = new BillPaymentViewModel2Factory();

    @Override
    public final BillPaymentViewModel2 invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // Takes the same BillPaymentRepository type as BillPaymentViewModel, looked up by class
        // with no parameters.
        return new BillPaymentViewModel2((BillPaymentRepository) scope.g(gg2.b(BillPaymentRepository.class), null, null));
    }

    public BillPaymentViewModel2Factory() {
        super(2);
    }
}
