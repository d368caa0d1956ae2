/*
 * Sends a plan id with course and section ids to the remote favoriteSchedule call from its
 * constructor; SectionStatusResponseHandler posts the raw response data through publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class SectionStatusLiveData extends LiveData<Resource2<? extends String>> {

	public SectionStatusLiveData(CourseRepository2 repo,
	long planId,
	List<Long> courseIds,
	List<Long> sectionIds) 
	{
		this.courseIds = courseIds;
		this.sectionIds = sectionIds;

		CourseRepository2.getRemoteSource(repo).favoriteSchedule(planId, courseIds, sectionIds)
			.subscribe
		(	
			new SectionStatusResponseHandler<>(this), 
			SectionStatusErrorHandler.IGNORE_ERROR
		);
	}

	public static final void publish(SectionStatusLiveData liveData, Resource2<String> str) {
		liveData.postValue(str);
	}

	/**
	 * Both hold the list references passed to the constructor.
	 */
	public final List courseIds;
	public final List sectionIds;
}
