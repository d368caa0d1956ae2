/*
 * Exposes the result of updating one event by id as LiveData. The constructor subscribes to
 * updateEvent, and EventByIdResponseObserver posts the parsed Event back through postResult.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class EventByIdLiveData extends LiveData<Resource<? extends Event>>
{
    public EventByIdLiveData(final EventRepository repository, final long n, final EventManagement eventManagement) {
        repository.getRemoteSource().updateEvent(n, eventManagement).subscribe(new EventByIdResponseObserver<>(this), EventByIdErrorObserver.INSTANCE);
    }
    
    public static final void postResult(final EventByIdLiveData liveData, final Resource<? extends Event> resource) {
        liveData.postValue((Resource)resource);
    }
}
