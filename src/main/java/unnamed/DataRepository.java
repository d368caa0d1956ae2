/*
 * Keeps no state: the constructor only rejects a null local or remote source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataRepository {
    public DataRepository(LocalSource localSource, RemoteSource remoteSource) {
        Intrinsics.checkNotNullParameter(localSource, "localSource");
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
    }
}
