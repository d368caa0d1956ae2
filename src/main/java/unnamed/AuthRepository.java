/*
 * Builds LiveData streams for login and token refresh on top of a remote source. Each call checks
 * its arguments for null, then returns a new LiveData that starts the remote request in its own
 * constructor and later posts the parsed result. The repository keeps no state besides the remote
 * source, so every call issues a fresh request and gets a separate LiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.LiveData;

public final class AuthRepository {
    public final AuthRepository2 remoteSource;

    /**
     * The context is only checked for null; it is not stored.
     */
    public AuthRepository(Context context, AuthRepository2 remoteSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        this.remoteSource = remoteSource;
    }

    public final AuthRepository2 getRemoteSource() {
        return this.remoteSource;
    }

    public LiveData<Resource2<LoginData>> login(String username, String password, String uuid, String operatorName) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(operatorName, "operatorName");
        return (LiveData<Resource2<LoginData>>) (LiveData) new LoginLiveData(this, username, password, uuid, operatorName);
    }

    public LiveData<Resource2<LoginData>> refreshToken(String userId, String deviceId, String refreshToken) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        return (LiveData<Resource2<LoginData>>) (LiveData) new RefreshTokenLiveData(this, userId, deviceId, refreshToken);
    }
}
