/*
 * Hands out a LiveData per guardian request. Each call constructs a new object, and the contacts
 * and children LiveData start their remote request on construction, so callers get a fresh fetch
 * per call rather than a shared result. Only the remote source is kept; the local source is
 * checked for null and then dropped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class GuardianRepository {
    public final GuardianRemoteSource remoteSource;

    public GuardianRepository(GuardianRemoteSource guardianRemoteSource, GuardianLocalSource guardianLocalSource) {
        Intrinsics.checkNotNullParameter(guardianRemoteSource, "remoteSource");
        Intrinsics.checkNotNullParameter(guardianLocalSource, "localSource");
        this.remoteSource = guardianRemoteSource;
    }

    // Gives the LiveData classes access to the remote source.
    public static final GuardianRemoteSource access$getRemoteSource$p(GuardianRepository repository) {
        return repository.remoteSource;
    }

    public LiveData<ApiResponse3<String>> fetchGuardianProfile(String id) {
        Intrinsics.checkNotNullParameter(id, "guardianId");
        // The cast bridges the LiveData subclass's wildcard element type to the declared
        // ApiResponse3<String> return type.
        return (LiveData) new GuardianProfileLiveData(this, id);
    }

    public LiveData<ApiResponse3<String>> fetchGuardianContacts(String id) {
        Intrinsics.checkNotNullParameter(id, "guardianId");
        return (LiveData) new ContactsLiveData(this, id);
    }

    public LiveData<ApiResponse3<List<Guardian>>> fetchChildren() {
        // The cast turns the wildcard List<? extends Guardian> type into the declared
        // List<Guardian>.
        return (LiveData) new ChildrenLiveData(this);
    }
}
