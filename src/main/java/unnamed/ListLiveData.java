/*
 * Loads the list of semester records. The constructor posts any cached list, then subscribes to
 * the grade-by-semester request when the cache is null or a refresh is forced. The reply is
 * delivered back through ListResponseConsumer.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ListLiveData extends LiveData<Resource2<? extends List<? extends AcademicRecordSemester>>> {

    public final DataRepository2 repository;

    public final boolean forceRefresh;

    public static final void dispatchResult(ListLiveData liveData, Resource2 resource) {
        liveData.postValue(resource);
    }

    public ListLiveData(DataRepository2 repository, boolean forceRefresh) {
        this.repository = repository;
        this.forceRefresh = forceRefresh;
        List cached = DataRepository2.getLocalSource(repository).getSemesters();
        Resource2 cachedResource;
        // Only a null cache counts as missing. An empty cached list is still posted and, without
        // forceRefresh, no request is made.
        if (cached != null) {
            // The cached resource carries the stored save time for the semesters, not the current
            // time.
            cachedResource = new Resource2(cached, null, null, forceRefresh, DataRepository2.getLocalSource(repository).getSemestersSavedAt(), Boolean.TRUE, DataSource2.CACHE);
            this.postValue(cachedResource);
        }

        if (cached == null || forceRefresh) {
            StudentApi api = DataRepository2.getRemoteSource(repository);
            ListResponseConsumer onResponse = new ListResponseConsumer(this, cached);
            ListErrorConsumer onError = ListErrorConsumer.INSTANCE;
            api.getGradeBySemester().subscribe(onResponse, onError);
        }

    }
}
