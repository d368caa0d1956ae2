/*
 * Repository for grade estimations that keeps only its EstimationRemoteSource. Each getEstimation
 * call creates a new EstimationLiveData, which starts its own network request at once, so two
 * calls produce two separate requests.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.LiveData;

public final class GradeEstimationRepository2 {
    public final EstimationRemoteSource remoteSource;

    public GradeEstimationRepository2(Context context, EstimationLocalSource estimationLocalSource, EstimationRemoteSource remoteSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(estimationLocalSource, "localSource");
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        this.remoteSource = remoteSource;
    }

    /**
     * Static accessor that EstimationLiveData uses to reach the remote source.
     */
    public static final EstimationRemoteSource getRemoteSource(GradeEstimationRepository2 repository) {
        return repository.remoteSource;
    }

    public LiveData<Resource2<Announcement>> getEstimation(long id, boolean forceRefresh) {
        // The double cast only changes the generic type; the returned object is the new
        // EstimationLiveData itself.
        return (LiveData<Resource2<Announcement>>) (LiveData) new EstimationLiveData(this, id);
    }
}
