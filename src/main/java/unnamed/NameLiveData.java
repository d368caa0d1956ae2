/*
 * LiveData that requests the name from the ProfileRepository's remote source when it is
 * constructed. Results go to NameResponseHandler and failures to NameErrorHandler; postResult
 * pushes a value through postValue.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class NameLiveData extends LiveData<Resource2<? extends String>> {
    public NameLiveData(ProfileRepository repository) {
        repository.getRemoteSource().fetchName().subscribe(new NameResponseHandler<>(this), NameErrorHandler.INSTANCE);
    }

    public static final void postResult(NameLiveData liveData, Resource2 name) {
        liveData.postValue(name);
    }
}
