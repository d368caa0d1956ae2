/*
 * LiveData that starts the remote children fetch as soon as it is constructed. Results arrive
 * through publish, which uses postValue, so delivery from a background thread is allowed.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ChildrenLiveData extends LiveData<ApiResponse3<? extends List<? extends Guardian>>> {
    public ChildrenLiveData(GuardianRepository $outer) {
        GuardianRepository.access$getRemoteSource$p($outer).fetchChildren().subscribe(new ChildrenSuccessObserver<>(this), ChildrenErrorObserver.INSTANCE);
    }

    // Lets the observers push a value into this LiveData.
    public static final void publish(ChildrenLiveData liveData, ApiResponse3 response) {
        liveData.postValue(response);
    }
}
