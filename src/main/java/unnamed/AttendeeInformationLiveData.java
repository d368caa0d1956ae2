/*
 * Fetches an event's attendee information once, when it is built rather than when it is first
 * observed, and holds the answer as its value.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class AttendeeInformationLiveData extends LiveData<Resource3<? extends EventDetail>> {
    public AttendeeInformationLiveData(ContentRepository2 contentRepository2, long eventId, String publisherId) {
        ContentRepository2.access$getRemoteSource$p(contentRepository2).fetchAttendeeInformation(eventId, publisherId).subscribe(new PublisherSuccessCallback<>(this), PublisherErrorCallback.INSTANCE);
    }

    public static final void access$postResult(AttendeeInformationLiveData publisherLiveData, Resource3 resource3) {
        // postValue may be called from any thread.
        publisherLiveData.postValue(resource3);
    }
}
