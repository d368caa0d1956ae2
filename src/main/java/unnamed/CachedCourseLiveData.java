/*
 * All work runs in the constructor: a cached post, then an optional remote fetchRegistrationResult
 * whose reply CachedCourseResponseHandler saves and posts back through publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class CachedCourseLiveData extends LiveData<Resource2<? extends Schedule>> {
    public CachedCourseLiveData(CourseRepository2 repository, boolean refresh) {
        // Set before subscribing because the response handler reads the repository back through
        // this object.
        this.repository = repository;

		/**
		* The cached schedule is published first; the network
		* is asked when a refresh is wanted or nothing is cached
		**/
        Schedule cachedSchedule = CourseRepository2.getLocalSource(repository).getCachedSchedule();
        if (cachedSchedule != null) { 
			this.postValue
			(
				new Resource2<Schedule>
				(
					cachedSchedule,
					(ApiError)null,
					null,
					true,
					CourseRepository2.getLocalSource(repository).getLastUpdated(),
					(Boolean)null,
					DataSource2.CACHE,
					36,
					null
				)
			);
		}

        // For example, refresh false with a cached schedule skips the network, and refresh true
        // posts twice; postValue keeps only the latest pending value, so a fast response can hide
        // the cached post.
        if (refresh || cachedSchedule == null) {
            CourseRepository2.getRemoteSource(repository).fetchRegistrationResult().subscribe(
				new CachedCourseResponseHandler(this, cachedSchedule),
				CachedCourseErrorHandler.IGNORE_ERROR
			);
        }
    }

    public static final void publish(CachedCourseLiveData liveData, Resource2<Schedule> enrollSemesterResource2) {
		liveData.postValue(enrollSemesterResource2);
    }

    public final CourseRepository2 repository;
}
