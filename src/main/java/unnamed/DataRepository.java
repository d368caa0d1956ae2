package unnamed;

/**
 * Both sources are passed to uf2.e, and neither is kept in a field.
 */
public final class DataRepository {
    public DataRepository(LocalSource localSource, RemoteSource remoteSource) {
        uf2.e(localSource, "localSource");
        uf2.e(remoteSource, "remoteSource");
    }
}
