package unnamed;

public final class PaymentViewModelFactory extends vf2<PaymentViewModel> implements cf2<eo3, vn3, PaymentViewModel> {
    public static final PaymentViewModelFactory INSTANCE = new PaymentViewModelFactory();

    @Override
    public final PaymentViewModel invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // WalletRepository is taken from the scope, and its own factory needs RemoteDataSource in
        // turn.
        return new PaymentViewModel((WalletRepository) scope.g(gg2.b(WalletRepository.class), null, null));
    }

    public PaymentViewModelFactory() {
        super(2);
    }
}
