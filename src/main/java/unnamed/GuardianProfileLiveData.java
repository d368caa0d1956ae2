/*
 * A LiveData wrapping one fetchGuardianProfile call of the repository's remote source:
 * GuardianProfileSuccessObserver converts the answer into an ApiResponse3 and publishes it here,
 * and ProfileErrorObserver receives failures.
 */
package unnamed;

import androidx.lifecycle.LiveData;

/**
 * The request is sent in the constructor, so it starts when the repository creates this object,
 * even before anyone observes it.
 */
public final class GuardianProfileLiveData extends LiveData<ApiResponse3<? extends String>> {
    public GuardianProfileLiveData(GuardianRepository $outer, String id) {
        GuardianRepository.access$getRemoteSource$p($outer).fetchGuardianProfile(id).subscribe(new GuardianProfileSuccessObserver<>(this), ProfileErrorObserver.INSTANCE);
    }

    // Lets the observers push a value into this LiveData.
    public static final void publish(GuardianProfileLiveData liveData, ApiResponse3 response) {
        // Uses postValue, so the value may come from any thread.
        liveData.postValue(response);
    }
}
