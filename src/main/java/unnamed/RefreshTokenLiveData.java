/*
 * LiveData that starts the token refresh request as soon as it is constructed and gets its result
 * through RefreshSuccessCallback.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class RefreshTokenLiveData extends LiveData<Resource2<? extends LoginData>> {
    public RefreshTokenLiveData(AuthRepository repository, String userId, String deviceId, String refreshToken) {
        repository.getRemoteSource().refreshToken(userId, deviceId, refreshToken).subscribe(new RefreshSuccessCallback<>(this), RefreshErrorCallback.INSTANCE);
    }

    /**
     * Used by the success callback; postValue may be called off the main thread.
     */
    public static final void postResult(RefreshTokenLiveData liveData, Resource2 resource2) {
        liveData.postValue(resource2);
    }
}
