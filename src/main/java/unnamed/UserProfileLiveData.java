/*
 * Network-only LiveData whose constructor calls remote addEventStaff with the event and user ids;
 * UserProfileSuccessCallback posts the outcome through access$postResult.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class UserProfileLiveData extends LiveData<Resource3<? extends String>> {
    public UserProfileLiveData(ContentRepository2 contentRepository2, long eventId, String userId) {
        ContentRepository2.access$getRemoteSource$p(contentRepository2).addEventStaff(eventId, userId).subscribe(new UserProfileSuccessCallback<>(this), UserProfileErrorCallback.INSTANCE);
    }

    public static final void access$postResult(UserProfileLiveData userProfileLiveData, Resource3 resource3) {
        userProfileLiveData.postValue(resource3);
    }
}
