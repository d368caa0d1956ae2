/*
 * Exposes the MenuItem2 list for one id as LiveData. The constructor subscribes to fetchEventMenus
 * with that id, and the response observer posts its Resource through postResult.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ItemListByIdLiveData extends LiveData<Resource<? extends List<? extends MenuItem2>>>
{
    public ItemListByIdLiveData(final EventRepository repository, final long n) {
        repository.getRemoteSource().fetchEventMenus(n).subscribe(new ItemListByIdResponseObserver<>(this), ItemListByIdErrorObserver.INSTANCE);
    }
    
    public static final void postResult(final ItemListByIdLiveData liveData, final Resource<? extends List<? extends MenuItem2>> resource) {
        liveData.postValue((Resource)resource);
    }
}
