package unnamed;

import androidx.lifecycle.LiveData;

public final class DetailLiveData extends LiveData<Resource3<? extends DetailDto>> {
    public DetailLiveData(ContentRepository2 contentRepository2, long eventId) {
        // Network only. The request starts here, and the parsed ticket arrives through
        // DetailSuccessCallback.
        ContentRepository2.access$getRemoteSource$p(contentRepository2).fetchEventTicket(eventId).n(new DetailSuccessCallback<>(this), DetailErrorCallback.INSTANCE);
    }

    public static final void access$postResult(DetailLiveData detailLiveData, Resource3 resource3) {
        detailLiveData.n(resource3);
    }
}
