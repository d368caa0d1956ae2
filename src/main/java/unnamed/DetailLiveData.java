/*
 * Loads the student profile. The constructor first posts any cached profile, then subscribes to
 * the current-student request when a refresh is forced or nothing is cached. The network result
 * arrives later through DetailResponseConsumer, which reads this object's repository and
 * forceRefresh fields.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Date;

public final class DetailLiveData extends LiveData<Resource2<? extends StudentProfile>> {

    public final DataRepository2 repository;

    public final boolean forceRefresh;

    public static final void dispatchResult(DetailLiveData liveData, Resource2 resource) {
        liveData.postValue(resource);
    }

    public DetailLiveData(DataRepository2 repository, boolean forceRefresh) {
        this.repository = repository;
        this.forceRefresh = forceRefresh;
        StudentProfile cached = DataRepository2.getLocalSource(repository).getStudentProfile();
        Resource2 cachedResource;
        if (cached != null) {
            cachedResource = new Resource2(cached, null, null, forceRefresh, new Date(), Boolean.TRUE, DataSource2.CACHE);
            // postValue delivers on the main thread later. If the network result is posted before
            // that happens, only the later value reaches observers.
            this.postValue(cachedResource);
        }

        // For example, with forceRefresh false and a cached profile, no request is made. With
        // forceRefresh true, observers may see the cached value and then the network value.
        if (forceRefresh || cached == null) {
            StudentApi api = DataRepository2.getRemoteSource(repository);
            DetailResponseConsumer onResponse = new DetailResponseConsumer(this, cached);
            DetailErrorConsumer onError = DetailErrorConsumer.INSTANCE;
            api.getCurrentStudent().subscribe(onResponse, onError);
        }

    }
}
