/*
 * Network-only LiveData whose constructor calls remote fetchFaculties with the event and publisher
 * ids; PublisherItemsSuccessCallback later posts the parsed Attendee list through
 * access$postResult.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class PublisherItemsLiveData extends LiveData<Resource3<? extends List<? extends Attendee>>> {
    public PublisherItemsLiveData(ContentRepository2 contentRepository2, long eventId, String publisherId) {
        ContentRepository2.access$getRemoteSource$p(contentRepository2).fetchFaculties(eventId, publisherId).subscribe(new PublisherItemsSuccessCallback<>(this), PublisherItemsErrorCallback.INSTANCE);
    }

    public static final void access$postResult(PublisherItemsLiveData publisherItemsLiveData, Resource3 resource3) {
        publisherItemsLiveData.postValue(resource3);
    }
}
