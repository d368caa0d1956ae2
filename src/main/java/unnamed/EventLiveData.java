/*
 * Exposes one event creation as LiveData. The constructor subscribes to createEvent, and
 * EventResponseObserver posts the parsed result back through postResult using postValue.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class EventLiveData extends LiveData<Resource<? extends Event>> {
    public EventLiveData(final EventRepository repository, final EventManagement eventManagement) {
        repository.getRemoteSource().createEvent(eventManagement).subscribe(new EventResponseObserver<>(this), EventErrorObserver.INSTANCE);
    }
    
    public static final void postResult(final EventLiveData liveData, final Resource<? extends Event> resource) {
        liveData.postValue((Resource)resource);
    }
}
