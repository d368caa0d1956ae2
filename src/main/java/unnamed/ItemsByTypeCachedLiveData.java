/*
 * Cache-first LiveData for an event list. The constructor reads the local list and posts it at
 * once when present. It may then subscribe to the remote fetch, whose success callback posts a
 * second value sourced from the network.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ItemsByTypeCachedLiveData extends LiveData<Resource3<? extends List<? extends Event>>> {
    public final boolean forceRefresh;

    public ItemsByTypeCachedLiveData(ContentRepository2 repository, boolean forceRefresh, String type) {
        this.forceRefresh = forceRefresh;
        // Post the cached copy first, then refresh from the network when forced or nothing is cached.
        List<Event> eventList = ContentRepository2.access$getLocalSource$p(repository).getEventList();
        if (eventList != null) {
            // Stamped with the cache's latest date-time rather than the current time, and tagged
            // CACHE.
            postValue(new Resource3<>(eventList, null, null, true, ContentRepository2.access$getLocalSource$p(repository).getEventListLatestDateTime(), Boolean.valueOf(this.forceRefresh), DataSource2.CACHE));
        }
        // With a cached list and forceRefresh false, no request is made and the cached value is
        // the only one posted.
        if (this.forceRefresh || eventList == null) {
            ContentRepository2.access$getRemoteSource$p(repository).fetchEventsByType(type).subscribe(new ItemsByTypeCachedSuccessCallback<>(this, eventList), ItemsByTypeCachedErrorCallback.INSTANCE);
        }
    }

    public static final void access$postResult(ItemsByTypeCachedLiveData itemsByTypeCachedLiveData, Resource3 resource3) {
        itemsByTypeCachedLiveData.postValue(resource3);
    }
}
