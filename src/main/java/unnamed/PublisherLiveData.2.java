package unnamed;

import androidx.lifecycle.LiveData;

public final class PublisherLiveData extends LiveData<Resource3<? extends EventDetail>> {
    public PublisherLiveData(ContentRepository2 contentRepository2, long eventId, String publisherId) {
        // Network only. eventId and publisherId go straight to fetchAttendeeInformation, and the
        // parsed EventDetail arrives through PublisherSuccessCallback.
        ContentRepository2.access$getRemoteSource$p(contentRepository2).fetchAttendeeInformation(eventId, publisherId).n(new PublisherSuccessCallback<>(this), PublisherErrorCallback.INSTANCE);
    }

    public static final void access$postResult(PublisherLiveData publisherLiveData, Resource3 resource3) {
        publisherLiveData.n(resource3);
    }
}
