/*
 * Network-only LiveData whose constructor calls remote updateEventStaff with the event and user
 * ids; UserSettingsSuccessCallback posts the outcome through access$postResult.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class UserSettingsLiveData extends LiveData<Resource3<? extends String>> {
    public UserSettingsLiveData(ContentRepository2 contentRepository2, long eventId, String userId) {
        ContentRepository2.access$getRemoteSource$p(contentRepository2).updateEventStaff(eventId, userId).subscribe(new UserSettingsSuccessCallback<>(this), UserSettingsErrorCallback.INSTANCE);
    }

    public static final void access$postResult(UserSettingsLiveData userSettingsLiveData, Resource3 resource3) {
        userSettingsLiveData.postValue(resource3);
    }
}
