/*
 * Sends section ids to the remote registerSections call from its constructor;
 * SectionInfoResponseHandler posts the parsed ApiGeneralResponse through publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class SectionInfoLiveData extends LiveData<Resource2<? extends ApiGeneralResponse>> {
	public SectionInfoLiveData(CourseRepository2 repository, List<Long> sectionIds) {
		this.sectionIds = sectionIds;

		CourseRepository2.getRemoteSource(repository)
			.registerSections(sectionIds)
			.subscribe
		(
			new SectionInfoResponseHandler(this),
			SectionInfoErrorHandler.IGNORE_ERROR
		);
	}

	public static final void publish(SectionInfoLiveData liveData, Resource2<ApiGeneralResponse> resource) {
		liveData.postValue(resource);
	}

	/**
	 * Holds the same list reference passed to the constructor.
	 */
	public final List sectionIds;
}
