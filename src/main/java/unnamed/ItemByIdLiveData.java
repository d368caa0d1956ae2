/*
 * LiveData for one schedule fetched by id. The constructor subscribes to fetchScheduleByTerm at
 * once, and ItemByIdCallback posts the parsed result through publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class ItemByIdLiveData extends LiveData<Resource3<? extends Schedule>> {
    public ItemByIdLiveData(ContentRepository contentRepository, long id) {
        contentRepository.getRemoteSource().fetchScheduleByTerm(id).subscribe(new ItemByIdCallback(this), ItemErrorCallback.INSTANCE);
    }

    public static final void publish(ItemByIdLiveData liveData, Resource3 result) {
        liveData.postValue(result);
    }
}
