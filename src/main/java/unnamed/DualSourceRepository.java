/*
 * Built from a local and a remote data source, each checked non-null; it declares no other
 * members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DualSourceRepository {
    public DualSourceRepository(LocalDataSource localSource, RemoteDataSource remoteSource) {
        Intrinsics.checkNotNullParameter(localSource, "localSource");
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
    }
}
