/*
 * A LiveData for one event's ticket that sends its request as soon as it is constructed;
 * DetailSuccessCallback later posts the parsed result through access$postResult.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class EventTicketLiveData extends LiveData<Resource3<? extends DetailDto>> {
    public EventTicketLiveData(ContentRepository2 contentRepository2, long eventId) {
        // Network only. The request starts here, and the parsed ticket arrives through
        // DetailSuccessCallback.
        ContentRepository2.access$getRemoteSource$p(contentRepository2).fetchEventTicket(eventId).subscribe(new DetailSuccessCallback<>(this), DetailErrorCallback.INSTANCE);
    }

    /**
     * Public and static so the callback can reach LiveData's protected postValue.
     */
    public static final void access$postResult(EventTicketLiveData detailLiveData, Resource3 resource3) {
        detailLiveData.postValue(resource3);
    }
}
