/*
 * LiveData for one week's schedule page. The constructor calls fetchScheduleByWeek at once,
 * PagedItemCallback posts the parsed result through publish, and errors are ignored.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class PagedItemLiveData extends LiveData<Resource3<? extends Schedule>> {
    public PagedItemLiveData(ContentRepository contentRepository, long id, int pageNumber) {
        contentRepository.getRemoteSource().fetchScheduleByWeek(id, pageNumber).subscribe(new PagedItemCallback(this), PagedErrorCallback.INSTANCE);
    }

    public static final void publish(PagedItemLiveData liveData, Resource3 result) {
        liveData.postValue(result);
    }
}
