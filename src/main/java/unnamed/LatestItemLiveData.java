/*
 * LiveData for the current semester's schedule. Its constructor decides everything: it serves the
 * cache first and goes to the network only when needed.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Date;

public final class LatestItemLiveData extends LiveData<Resource2<? extends Schedule>> {
    public final ContentRepository repository;

    public LatestItemLiveData(ContentRepository contentRepository, boolean forceRefresh) {
        Schedule cache = contentRepository.getLocalSource().getCurrentEnrollment();
        // repository must be set before the subscribe below, because LatestItemCallback reads it
        // to save the fetched schedule.
        this.repository = contentRepository;
        if (cache != null) {
            Boolean refreshing = forceRefresh;
            Date cachedAt = contentRepository.getLocalSource().getCurrentEnrollmentTime();
            postValue(new Resource2(cache, null, null, null, cachedAt, refreshing, DataSource2.CACHE, 12, null));
        }
        // For example, with forceRefresh false and a cache hit, only the cached value is posted.
        // With no cache, the request runs and LatestItemCallback posts its result.
        if (forceRefresh || cache == null) {
            contentRepository.getRemoteSource().fetchCurrentSemester().subscribe(new LatestItemCallback(this, cache), LatestErrorCallback.INSTANCE);
        }
    }

    public static final void publish(LatestItemLiveData liveData, Resource2 result) {
        liveData.postValue(result);
    }
}
