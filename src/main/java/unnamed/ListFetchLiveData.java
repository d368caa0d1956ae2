/*
 * Starts a remote list fetch for the given id as soon as it is built and exposes the parsed
 * sessions as a Resource2; ListErrorObserver swallows errors, so the value stays unset.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ListFetchLiveData extends LiveData<Resource2<? extends List<? extends AdvisingSession>>> {

    public ListFetchLiveData(RemoteDataRepository repository, long id) {
        RemoteSource remoteSource = RemoteDataRepository.access$getRemoteSource$p(repository);
        remoteSource.fetchList(id)
                .subscribe(new ListResponseObserver<>(this), ListErrorObserver.INSTANCE);
    }

    public static final void setResult(ListFetchLiveData liveData, Resource2 value) {
        liveData.postValue(value);
    }
}
