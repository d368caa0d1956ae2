/*
 * Gives callers a LiveData for a password change, using the remote source passed in at
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

public final class PasswordRepository {
    public final RemoteSource remoteSource;

    public PasswordRepository(RemoteSource remoteSource) {
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        this.remoteSource = remoteSource;
    }

    /**
     * Static accessor through which PasswordChangeLiveData reaches the remote source.
     */
    public static final RemoteSource getRemoteSource(PasswordRepository repository) {
        return repository.remoteSource;
    }

    public LiveData<Resource2<String>> changePassword(String currentPassword, String newPassword, String confirmedPassword) {
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(confirmedPassword, "confirmedPassword");
        // Each call builds a new PasswordChangeLiveData, so each call sends its own request; the
        // cast through raw LiveData only changes Resource2<? extends String> to Resource2<String>.
        return (LiveData<Resource2<String>>) (LiveData) new PasswordChangeLiveData(this, currentPassword, newPassword, confirmedPassword);
    }
}
