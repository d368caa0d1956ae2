/*
 * Creates a ProfileRepository on every call from a newly constructed ProfileLocalSource and
 * ProfileRemoteSource, so repositories made here never share their sources.
 */
package unnamed;

public final class ProfileRepositoryFactory extends vf2<ProfileRepository> implements cf2<eo3, vn3, ProfileRepository> {
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    @Override
    public final ProfileRepository invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        return new ProfileRepository(new ProfileLocalSource(), new ProfileRemoteSource());
    }

    public ProfileRepositoryFactory() {
        super(2);
    }
}
