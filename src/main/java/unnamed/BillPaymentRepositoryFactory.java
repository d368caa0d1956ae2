package unnamed;

public final class BillPaymentRepositoryFactory extends vf2<BillPaymentRepository> implements cf2<eo3, vn3, BillPaymentRepository> {
    public static final BillPaymentRepositoryFactory INSTANCE = new BillPaymentRepositoryFactory();

    @Override
    public final BillPaymentRepository invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // BillPaymentApi comes from the scope by class alone; a result of another type throws
        // ClassCastException.
        return new BillPaymentRepository((BillPaymentApi) scope.g(gg2.b(BillPaymentApi.class), null, null));
    }

    public BillPaymentRepositoryFactory() {
        super(2);
    }
}
