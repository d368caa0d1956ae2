/*
 * Sends section ids to the remote unfavoriteSchedule call from its constructor;
 * SectionNamesResponseHandler posts the raw response data through publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class SectionNamesLiveData extends LiveData<Resource2<? extends String>> {
	public SectionNamesLiveData(CourseRepository2 repository, List<Long> sectionIds) {
		this.sectionIds = sectionIds;

		CourseRepository2.getRemoteSource(repository)
			.unfavoriteSchedule(sectionIds)
			.subscribe
		(
			new SectionNamesResponseHandler(this),
			SectionNamesErrorHandler.IGNORE_ERROR
		);
	}

	public static final void publish(SectionNamesLiveData liveData, Resource2<String> str) {
		liveData.postValue(str);
	}

	/**
	 * Holds the same list reference passed to the constructor.
	 */
	public final List sectionIds;
}
