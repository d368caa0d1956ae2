package unnamed;

public final class RemoteRepositoryFactory extends vf2<RemoteRepository> implements cf2<eo3, vn3, RemoteRepository> {
    public static final RemoteRepositoryFactory INSTANCE = new RemoteRepositoryFactory();

    @Override
    public final RemoteRepository invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // SettingsRepository is looked up by class alone and cast; any other type there throws
        // ClassCastException.
        return new RemoteRepository((SettingsRepository) scope.g(gg2.b(SettingsRepository.class), null, null));
    }

    public RemoteRepositoryFactory() {
        super(2);
    }
}
