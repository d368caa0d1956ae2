/*
 * Cache-first LiveData for event staff. The constructor reads the list cached for the user and
 * event and posts it at once when present. It may then subscribe to remote fetchEventStaff, whose
 * callback posts a network value.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class UserItemsLiveData extends LiveData<Resource3<? extends List<? extends EventStaff>>> {
    public UserItemsLiveData(ContentRepository2 contentRepository2, String userId, long eventId, boolean forceRefresh) {
        // Post the cached copy first, then refresh from the network when forced or nothing is cached.
        List<EventStaff> eventStaffList = ContentRepository2.access$getLocalSource$p(contentRepository2).getEventStaffList(userId, eventId);
        if (eventStaffList != null) {
            // The cached value is stamped with the cache's latest date-time for this user and
            // event, and reports forceRefresh as false even when a refresh follows.
            postValue(new Resource3<>(eventStaffList, null, null, true, ContentRepository2.access$getLocalSource$p(contentRepository2).getEventStaffListLatestDateTime(userId, eventId), false, DataSource2.CACHE));
        }
        if (forceRefresh || eventStaffList == null) {
            // The network fetch takes only the event id, while the cache lookup above also used
            // the user id.
            ContentRepository2.access$getRemoteSource$p(contentRepository2).fetchEventStaff(eventId).subscribe(new UserItemsSuccessCallback<>(this, eventStaffList), UserItemsErrorCallback.INSTANCE);
        }
    }

    public static final void access$postResult(UserItemsLiveData userItemsLiveData, Resource3 resource3) {
        userItemsLiveData.postValue(resource3);
    }
}
