/*
 * Builds one self-starting LiveData per request over a shared RemoteSource; each call creates a
 * new instance, so every call subscribes to a new remote request and no result is cached.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class RemoteDataRepository {
    public final RemoteSource remoteSource;

    public RemoteDataRepository(RemoteSource remoteSource) {
        this.remoteSource = remoteSource;
    }

    public LiveData<Resource2<String>> fetchRange(long first, long second, long third) {
        // The double cast through raw LiveData widens the wildcard element type to the declared
        // return type and is unchecked.
        return (LiveData<Resource2<String>>) (LiveData) new RangeFetchLiveData(this, first, second, third);
    }

    public LiveData<Resource2<String>> fetchAltRange(long first, long second, long third) {
        return (LiveData<Resource2<String>>) (LiveData) new AltRangeFetchLiveData(this, first, second, third);
    }

    public LiveData<Resource2<List<AdvisingSession>>> fetchList(long id) {
        return (LiveData<Resource2<List<AdvisingSession>>>) (LiveData) new ListFetchLiveData(this, id);
    }

    public static final RemoteSource access$getRemoteSource$p(RemoteDataRepository repository) {
        return repository.remoteSource;
    }
}
