/*
 * Fetches the sections of one plan remotely as soon as it is constructed;
 * CourseItemsResponseHandler parses the reply and posts it through publish, while stream errors
 * are dropped.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class CourseItemsLiveData extends LiveData<Resource2<? extends List<? extends Section>>> {
	public CourseItemsLiveData(CourseRepository2 repository, long planId) {
		CourseRepository2.getRemoteSource(repository)
			.fetchPlanSections(planId)
			.subscribe
		(
			new CourseItemsResponseHandler(this),
			CourseItemsErrorHandler.IGNORE_ERROR
		);
	}

	public static final void publish(CourseItemsLiveData liveData, Resource2<List<Section>> listResource2) {
		liveData.postValue(listResource2);
	}
}
