/*
 * Exposes the Event list for two string keys as LiveData. The constructor passes both strings to
 * fetchPublisherEvents, and OrganizationTypeResponseObserver posts its Resource back through
 * postResult.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class OrganizationTypeLiveData extends LiveData<Resource<? extends List<? extends Event>>>
{
    public OrganizationTypeLiveData(final EventRepository repository, final String s, final String s2) {
        repository.getRemoteSource().fetchPublisherEvents(s, s2).subscribe(new OrganizationTypeResponseObserver<>(this), OrganizationTypeErrorObserver.INSTANCE);
    }
    
    public static final void postResult(final OrganizationTypeLiveData liveData, final Resource<? extends List<? extends Event>> resource) {
        liveData.postValue((Resource)resource);
    }
}
