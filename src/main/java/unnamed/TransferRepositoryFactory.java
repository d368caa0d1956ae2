package unnamed;

public final class TransferRepositoryFactory extends vf2<TransferRepository> implements cf2<eo3, vn3, TransferRepository> {
    public static final TransferRepositoryFactory INSTANCE = new TransferRepositoryFactory();

    @Override
    public final TransferRepository invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // Uses neither argument; every call returns a new TransferRepository with no dependencies.
        return new TransferRepository();
    }

    public TransferRepositoryFactory() {
        super(2);
    }
}
