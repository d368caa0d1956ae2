/*
 * Starts a remote range fetch with the three long arguments as soon as it is built and exposes the
 * response string as a Resource2; RangeErrorObserver ignores any error.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class RangeFetchLiveData extends LiveData<Resource2<? extends String>> {

    public RangeFetchLiveData(RemoteDataRepository repository, long first, long second, long third) {
        RemoteSource remoteSource = RemoteDataRepository.access$getRemoteSource$p(repository);
        remoteSource.fetchRange(first, second, third)
                .subscribe(new RangeResponseObserver<>(this), RangeErrorObserver.INSTANCE);
    }

    public static final void setResult(RangeFetchLiveData liveData, Resource2 value) {
        liveData.postValue(value);
    }
}
