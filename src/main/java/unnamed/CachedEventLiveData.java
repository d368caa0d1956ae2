/*
 * A LiveData that does its work in the constructor. It posts the locally stored event, if there is
 * one, then may start a remote fetch whose success callback posts the network result through
 * access$postResult. postValue lets both posts come from any thread.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class CachedEventLiveData extends LiveData<Resource3<? extends Event>> {
    public final boolean forceRefresh;

    /**
     * Gives up to two results: the cached event tagged CACHE with its stored time, then a NETWORK
     * result when a fetch is made.
     */
    public CachedEventLiveData(ContentRepository2 contentRepository2, long eventId, boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        // Post the cached copy first, then refresh from the network when forced or nothing is cached.
        Event event = ContentRepository2.access$getLocalSource$p(contentRepository2).getEvent(eventId);
        if (event != null) {
            postValue(new Resource3<>(event, null, null, true, ContentRepository2.access$getLocalSource$p(contentRepository2).getEventDateTime(eventId), Boolean.valueOf(this.forceRefresh), DataSource2.CACHE));
        }
        // With a cached event and forceRefresh false, no request is made and the cached result is
        // the only value.
        if (event == null || forceRefresh) {
            // The cached event is passed along so the network result can report whether a cached
            // copy existed.
            ContentRepository2.access$getRemoteSource$p(contentRepository2).fetchEvent(eventId).subscribe(new ItemSuccessCallback<>(this, event), ItemErrorCallback.INSTANCE);
        }
    }

    /**
     * Lets the fetch callback post into this LiveData. If several posts land before the main
     * thread runs, observers receive only the latest.
     */
    public static final void access$postResult(CachedEventLiveData itemLiveData, Resource3 resource3) {
        itemLiveData.postValue(resource3);
    }
}
