package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Each fetch builds a new LiveData that calls the remote source itself. Nothing is cached, so two
 * calls with the same id make two requests.
 */
public final class GuardianRepository {
    public final GuardianRemoteSource remoteSource;

    public GuardianRepository(GuardianRemoteSource guardianRemoteSource, GuardianLocalSource guardianLocalSource) {
        uf2.e(guardianRemoteSource, "remoteSource");
        uf2.e(guardianLocalSource, "localSource");
        this.remoteSource = guardianRemoteSource;
    }

    // Gives the LiveData classes access to the remote source.
    public static final GuardianRemoteSource access$getRemoteSource$p(GuardianRepository repository) {
        return repository.remoteSource;
    }

    public LiveData<ApiResponse3<String>> fetchGuardianProfile(String id) {
        uf2.e(id, "guardianId");
        // The cast widens the wildcard type of ProfileLiveData to the declared return type.
        return (LiveData) new ProfileLiveData(this, id);
    }

    public LiveData<ApiResponse3<String>> fetchGuardianContacts(String id) {
        uf2.e(id, "guardianId");
        return (LiveData) new ContactsLiveData(this, id);
    }

    public LiveData<ApiResponse3<List<Guardian>>> fetchChildren() {
        return (LiveData) new ChildrenLiveData(this);
    }
}
