package unnamed;

public final class DualSourceRepository {
    /**
     * Neither source is stored; the constructor only receives them.
     */
    public DualSourceRepository(LocalDataSource localSource, RemoteDataSource remoteSource) {
        Intrinsics.e(localSource, "localSource");
        Intrinsics.e(remoteSource, "remoteSource");
    }
}
