/*
 * LiveData that starts the password-change request as soon as it is constructed and later holds
 * the Resource2 built from the reply.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class PasswordChangeLiveData extends LiveData<Resource2<? extends String>> {
    public PasswordChangeLiveData(PasswordRepository repository, String currentPassword, String newPassword, String confirmedPassword) {
        // Errors go to ErrorIgnorer, so a failed call posts no value at all.
        PasswordRepository.getRemoteSource(repository).changePassword(currentPassword, newPassword, confirmedPassword).subscribe(new ChangePasswordObserver<>(this), ErrorIgnorer.INSTANCE);
    }

    public static final void publish(PasswordChangeLiveData liveData, Resource2 resource) {
        liveData.postValue(resource);
    }
}
