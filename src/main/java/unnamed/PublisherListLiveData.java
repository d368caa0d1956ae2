/*
 * Network-only LiveData whose constructor calls remote fetchTicketTypes with the event and
 * publisher ids; PublisherListSuccessCallback posts the parsed result as an Attendee list.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class PublisherListLiveData extends LiveData<Resource3<? extends List<? extends Attendee>>> {
    public PublisherListLiveData(ContentRepository2 contentRepository2, long eventId, String publisherId) {
        ContentRepository2.access$getRemoteSource$p(contentRepository2).fetchTicketTypes(eventId, publisherId).subscribe(new PublisherListSuccessCallback<>(this), PublisherListErrorCallback.INSTANCE);
    }

    public static final void access$postResult(PublisherListLiveData publisherListLiveData, Resource3 resource3) {
        publisherListLiveData.postValue(resource3);
    }
}
