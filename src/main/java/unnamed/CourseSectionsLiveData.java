/*
 * Sends a plan id and its course sections to the remote createSchedule call from the constructor;
 * CourseSectionsResponseHandler posts the generated schedule through publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class CourseSectionsLiveData extends LiveData<Resource2<? extends GeneratedScheduleResponse>> {
    public CourseSectionsLiveData(CourseRepository2 repository, long planId, List<CourseSection> courseSections) {
        this.courseSections = courseSections;

        CourseRepository2.getRemoteSource(repository)
			.createSchedule(planId, courseSections)
			.subscribe
		(
			new CourseSectionsResponseHandler(this),
			CourseSectionsErrorHandler.IGNORE_ERROR
		);
    }

    public static final void publish(CourseSectionsLiveData liveData, Resource2<GeneratedScheduleResponse> scheduleResponseResource2) {
		liveData.postValue(scheduleResponseResource2);
    }


    /**
     * Holds the same list reference passed to the constructor.
     */
    public final List courseSections;
}
