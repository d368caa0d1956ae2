/*
 * Exposes the Audience list for one publisher string as LiveData. The constructor subscribes to
 * fetchAudienceGroups, and PublisherResponseObserver posts its Resource back through postResult.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class PublisherLiveData extends LiveData<Resource<? extends List<? extends Audience>>>
{
    public PublisherLiveData(final EventRepository repository, final String s) {
        repository.getRemoteSource().fetchAudienceGroups(s).subscribe(new PublisherResponseObserver<>(this), PublisherErrorObserver.INSTANCE);
    }
    
    public static final void postResult(final PublisherLiveData liveData, final Resource<? extends List<? extends Audience>> resource) {
        liveData.postValue((Resource)resource);
    }
}
