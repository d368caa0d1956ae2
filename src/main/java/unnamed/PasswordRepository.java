package unnamed;

import androidx.lifecycle.LiveData;

public final class PasswordRepository {
    public final RemoteSource remoteSource;

    public PasswordRepository(RemoteSource remoteSource) {
        uf2.e(remoteSource, "remoteSource");
        this.remoteSource = remoteSource;
    }

    public static final RemoteSource getRemoteSource(PasswordRepository repository) {
        return repository.remoteSource;
    }

    /**
     * All three passwords are forwarded unchanged. Whether the new and confirmed values match is
     * not checked here.
     */
    public LiveData<Resource2<String>> changePassword(String currentPassword, String newPassword, String confirmedPassword) {
        uf2.e(currentPassword, "currentPassword");
        uf2.e(newPassword, "newPassword");
        uf2.e(confirmedPassword, "confirmedPassword");
        // The request starts when the LiveData is constructed, not when it is first observed.
        return (LiveData<Resource2<String>>) (LiveData) new PasswordChangeLiveData(this, currentPassword, newPassword, confirmedPassword);
    }
}
