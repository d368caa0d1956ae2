package unnamed;

public final class WalletApiFactory extends vf2<WalletApi> implements cf2<eo3, vn3, WalletApi> {
    public static final WalletApiFactory INSTANCE = new WalletApiFactory();

    @Override
    public final WalletApi invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // Uses neither argument; each call constructs a new WalletApi.
        return new WalletApi();
    }

    public WalletApiFactory() {
        super(2);
    }
}
