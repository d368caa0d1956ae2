/*
 * LiveData that starts the login request as soon as it is constructed and gets its result through
 * LoginSuccessCallback.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class LoginLiveData extends LiveData<Resource2<? extends LoginData>> {
    public LoginLiveData(AuthRepository repository, String username, String password, String uuid, String operatorName) {
        repository.getRemoteSource().login(username, password, uuid, operatorName).subscribe(new LoginSuccessCallback<>(this), LoginErrorCallback.INSTANCE);
    }

    /**
     * Used by the success callback; postValue may be called off the main thread.
     */
    public static final void postResult(LoginLiveData liveData, Resource2 resource2) {
        liveData.postValue(resource2);
    }
}
