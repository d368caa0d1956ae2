package unnamed;

public final class BillPaymentViewModelFactory extends vf2<BillPaymentViewModel> implements cf2<eo3, vn3, BillPaymentViewModel> {
    public static final BillPaymentViewModelFactory INSTANCE = new BillPaymentViewModelFactory();

    @Override
    public final BillPaymentViewModel invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // BillPaymentRepository is taken from the scope, and its factory in turn requires
        // BillPaymentApi there.
        return new BillPaymentViewModel((BillPaymentRepository) scope.g(gg2.b(BillPaymentRepository.class), null, null));
    }

    public BillPaymentViewModelFactory() {
        super(2);
    }
}
