/*
 * LiveData for one semester's schedule. It posts a cached enrollment if one is found, then fetches
 * the previous-semesters list when forced or when nothing was cached.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class SemesterLiveData extends LiveData<Resource2<? extends Schedule>> {
    public final ContentRepository repository;
    public final String semester;

    public SemesterLiveData(ContentRepository contentRepository, String str, boolean forceRefresh) {
        this.repository = contentRepository;
        this.semester = str;
        Schedule enrollment = contentRepository.getLocalSource().findEnrollment(str);
        if (enrollment != null) {
            // Unlike LatestItemLiveData, the cached value carries no save time and no refreshing
            // flag.
            postValue(new Resource2(enrollment, null, null, null, null, null, DataSource2.CACHE, 60, null));
        }
        if (forceRefresh || enrollment == null) {
            // The cached enrollment, which may be null, is handed to CachedSemesterCallback along
            // with this LiveData.
            contentRepository.getRemoteSource().fetchPreviousSemesters().subscribe(new CachedSemesterCallback(this, enrollment), SemesterErrorCallback.INSTANCE);
        }
    }

    public static final void publish(SemesterLiveData liveData, Resource2 result) {
        liveData.postValue(result);
    }
}
