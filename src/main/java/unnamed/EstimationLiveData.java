/*
 * LiveData that starts the estimation request as soon as it is constructed. It fetches through the
 * repository's EstimationRemoteSource, with EstimationResponseHandler handling results and
 * EstimationErrorHandler handling failures. postResult is the static entry point the handler uses
 * to push a value through postValue.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class EstimationLiveData extends LiveData<Resource2<? extends Announcement>> {

    public EstimationLiveData(GradeEstimationRepository2 gradeEstimationRepository2, long id) {
        EstimationRemoteSource estimationRemoteSource = GradeEstimationRepository2.getRemoteSource(gradeEstimationRepository2);
        estimationRemoteSource.getEstimation(id).subscribe(new EstimationResponseHandler<>(this), EstimationErrorHandler.INSTANCE);
    }

    public static final void postResult(EstimationLiveData liveData, Resource2 result) {
        liveData.postValue(result);
    }
}
