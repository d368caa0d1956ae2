/*
 * Loads the curriculum. The constructor posts any cached curriculum, then subscribes to the
 * grade-by-curriculum request when the cache is empty or a refresh is forced. The reply is
 * delivered back through ItemResponseConsumer.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class ItemLiveData extends LiveData<Resource2<? extends Curriculum>> {

    public final DataRepository2 repository;

    public final boolean forceRefresh;

    public static final void dispatchResult(ItemLiveData liveData, Resource2 resource) {
        liveData.postValue(resource);
    }

    public ItemLiveData(DataRepository2 repository, boolean forceRefresh) {
        this.repository = repository;
        this.forceRefresh = forceRefresh;
        Curriculum cached = DataRepository2.getLocalSource(repository).getCurriculum();
        Resource2 cachedResource;
        if (cached != null) {
            // Unlike the profile loader, this cached resource is stamped with the stored save time
            // instead of the current time.
            cachedResource = new Resource2(cached, null, null, forceRefresh, DataRepository2.getLocalSource(repository).getCurriculumSavedAt(), Boolean.TRUE, DataSource2.CACHE);
            this.postValue(cachedResource);
        }

        // If the network result is posted before the cached post is delivered on the main thread,
        // observers see only the network result.
        if (cached == null || forceRefresh) {
            StudentApi api = DataRepository2.getRemoteSource(repository);
            ItemResponseConsumer onResponse = new ItemResponseConsumer(this, cached);
            ItemErrorConsumer onError = ItemErrorConsumer.INSTANCE;
            api.getGradeByCurriculum().subscribe(onResponse, onError);
        }

    }
}
