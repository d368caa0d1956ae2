/*
 * Network-only LiveData whose constructor calls remote generateTicket with the event and
 * ticket-type ids; LinkedDetailSuccessCallback posts the parsed result through access$postResult.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class LinkedDetailLiveData extends LiveData<Resource3<? extends DetailDto>> {
    public LinkedDetailLiveData(ContentRepository2 contentRepository2, long eventId, long ticketTypeId) {
        ContentRepository2.access$getRemoteSource$p(contentRepository2).generateTicket(eventId, ticketTypeId).subscribe(new LinkedDetailSuccessCallback<>(this), LinkedDetailErrorCallback.INSTANCE);
    }

    public static final void access$postResult(LinkedDetailLiveData linkedDetailLiveData, Resource3 resource3) {
        linkedDetailLiveData.postValue(resource3);
    }
}
