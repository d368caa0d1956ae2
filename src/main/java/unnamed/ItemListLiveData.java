/*
 * Exposes the Organization list from fetchPublishers as LiveData. The constructor subscribes, and
 * ItemListResponseObserver posts its Resource back through postResult.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ItemListLiveData extends LiveData<Resource<? extends List<? extends Organization>>>
{
    public ItemListLiveData(final EventRepository repository) {
        repository.getRemoteSource().fetchPublishers().subscribe(new ItemListResponseObserver<>(this), ItemListErrorObserver.INSTANCE);
    }
    
    public static final void postResult(final ItemListLiveData liveData, final Resource<? extends List<? extends Organization>> resource) {
        liveData.postValue((Resource)resource);
    }
}
