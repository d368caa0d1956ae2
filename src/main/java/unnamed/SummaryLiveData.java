/*
 * Loads the menu. The constructor posts any cached menu, stamped with the current time, then
 * subscribes to the menus request when a refresh is forced or nothing is cached. The reply is
 * delivered back through SummaryResponseConsumer.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Date;

public final class SummaryLiveData extends LiveData<Resource2<? extends MenuResponse>> {

    public final DataRepository2 repository;

    public final boolean forceRefresh;

    public static final void dispatchResult(SummaryLiveData liveData, Resource2 resource) {
        liveData.postValue(resource);
    }

    public SummaryLiveData(DataRepository2 repository, boolean forceRefresh) {
        this.repository = repository;
        this.forceRefresh = forceRefresh;
        MenuResponse cached = DataRepository2.getLocalSource(repository).getMenu();
        Resource2 cachedResource;
        if (cached != null) {
            cachedResource = new Resource2(cached, null, null, Boolean.TRUE, new Date(), forceRefresh, DataSource2.CACHE);
            // postValue delivers on the main thread later. A network result posted before that
            // replaces this value for observers.
            this.postValue(cachedResource);
        }

        // For example, with no cached menu, the request runs even when forceRefresh is false.
        if (forceRefresh || cached == null) {
            StudentApi api = DataRepository2.getRemoteSource(repository);
            SummaryResponseConsumer onResponse = new SummaryResponseConsumer(this, cached);
            SummaryErrorConsumer onError = SummaryErrorConsumer.INSTANCE;
            api.getMenus().subscribe(onResponse, onError);
        }

    }
}
