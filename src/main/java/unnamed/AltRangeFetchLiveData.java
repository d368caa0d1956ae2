/*
 * Starts a remote alt-range fetch as soon as it is built and exposes the result as a Resource2;
 * errors reach AltRangeErrorObserver and leave the value unset.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class AltRangeFetchLiveData extends LiveData<Resource2<? extends String>> {

    public AltRangeFetchLiveData(RemoteDataRepository repository, long first, long second, long third) {
        RemoteSource remoteSource = RemoteDataRepository.access$getRemoteSource$p(repository);
        remoteSource.fetchAltRange(first, second, third)
                .subscribe(new AltRangeResponseObserver<>(this), AltRangeErrorObserver.INSTANCE);
    }

    /**
     * Uses postValue, which LiveData accepts from any thread.
     */
    public static final void setResult(AltRangeFetchLiveData liveData, Resource2 value) {
        liveData.postValue(value);
    }
}
