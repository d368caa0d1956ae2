package unnamed;

public final class WalletRepositoryFactory extends vf2<WalletRepository> implements cf2<eo3, vn3, WalletRepository> {
    public static final WalletRepositoryFactory INSTANCE = new WalletRepositoryFactory();

    @Override
    public final WalletRepository invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // RemoteDataSource is taken from the scope by class alone rather than constructed here.
        return new WalletRepository((RemoteDataSource) scope.g(gg2.b(RemoteDataSource.class), null, null));
    }

    public WalletRepositoryFactory() {
        super(2);
    }
}
