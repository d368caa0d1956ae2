/*
 * LiveData that requests one guardian's contacts by id when constructed. Successes are posted
 * through publish by ContactsSuccessObserver, and errors go to ContactsErrorObserver, which posts
 * nothing.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class ContactsLiveData extends LiveData<ApiResponse3<? extends String>> {
    public ContactsLiveData(GuardianRepository $outer, String id) {
        GuardianRepository.access$getRemoteSource$p($outer).fetchGuardianContacts(id).subscribe(new ContactsSuccessObserver<>(this), ContactsErrorObserver.INSTANCE);
    }

    // Lets the observers push a value into this LiveData.
    public static final void publish(ContactsLiveData liveData, ApiResponse3 response) {
        liveData.postValue(response);
    }
}
