/*
 * Sends a section slot id and a course id to the remote fetchCourseComponents call from its
 * constructor; SectionSlotResponseHandler posts the parsed PlannedCourse through publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class SectionSlotLiveData extends LiveData<Resource2<? extends PlannedCourse>> {
	public SectionSlotLiveData(CourseRepository2 repository, long sectionSlotId, long courseId) {
		CourseRepository2.getRemoteSource(repository)
			.fetchCourseComponents(sectionSlotId, courseId)
			.subscribe
		(
			new SectionSlotResponseHandler(this),
			SectionSlotErrorHandler.IGNORE_ERROR
		);
	}

	public static final void publish(SectionSlotLiveData liveData, Resource2<PlannedCourse> resource) {
		liveData.postValue(resource);
	}
}
