package unnamed;

public final class PaymentListViewModelFactory extends vf2<PaymentListViewModel> implements cf2<eo3, vn3, PaymentListViewModel> {
    public static final PaymentListViewModelFactory INSTANCE = new PaymentListViewModelFactory();

    @Override
    public final PaymentListViewModel invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // PaymentListRepository comes from the scope with no qualifier or parameters, then is
        // cast.
        return new PaymentListViewModel((PaymentListRepository) scope.g(gg2.b(PaymentListRepository.class), null, null));
    }

    public PaymentListViewModelFactory() {
        super(2);
    }
}
