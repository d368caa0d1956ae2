/*
 * Requests components for one id through the remote fetchSemesterComponents call in its
 * constructor; SectionByIdResponseHandler parses the reply and posts it through publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class SectionByIdLiveData extends LiveData<Resource2<? extends PlanComponent>> {
	public SectionByIdLiveData(CourseRepository2 repository, long sectionId) {
		CourseRepository2.getRemoteSource(repository)
			.fetchSemesterComponents(sectionId)
			.subscribe
		(
			new SectionByIdResponseHandler(this),
			SectionByIdErrorHandler.IGNORE_ERROR
		);
	}

	public static final void publish(SectionByIdLiveData liveData, Resource2<PlanComponent> planComponent) {
		liveData.postValue(planComponent);
	}
}
