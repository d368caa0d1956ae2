/*
 * Sends a plan id and section ids to the remote fetchComponentsBySections call from the
 * constructor; SectionDetailsResponseHandler posts the parsed PlanComponent through publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class SectionDetailsLiveData extends LiveData<Resource2<? extends PlanComponent>> {
	public SectionDetailsLiveData(CourseRepository2 repository, long planId, List<Long> sectionIds) {
		this.sectionIds = sectionIds;

		CourseRepository2.getRemoteSource(repository)
			.fetchComponentsBySections(planId, sectionIds)
			.subscribe
		(
			new SectionDetailsResponseHandler(this),
			SectionDetailsErrorHandler.IGNORE_ERROR
		);
	}

	public static final void publish(SectionDetailsLiveData liveData, Resource2<PlanComponent> resource) {
		liveData.postValue(resource);
	}
	/**
	 * Holds the same list reference passed to the constructor.
	 */
	public final List sectionIds;
}
