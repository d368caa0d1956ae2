/*
 * Sends a plan id and new title to the remote updatePlanName call from its constructor;
 * TitleUpdateResponseHandler posts the outcome through publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class TitleUpdateLiveData extends LiveData<Resource2<? extends String>> {
	public TitleUpdateLiveData(CourseRepository2 repository, long planId, String title) {
		CourseRepository2.getRemoteSource(repository)
			.updatePlanName(planId, title)
			.subscribe
		(
			new TitleUpdateResponseHandler(this),
			TitleUpdateErrorHandler.IGNORE_ERROR
		);
	}

	public static final void publish(TitleUpdateLiveData liveData, Resource2<String> str) {
		liveData.postValue(str);
	}
}
