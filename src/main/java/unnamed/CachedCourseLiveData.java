package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Observers can see two values: the cached schedule first, then the network result when a request
 * is made.
 */
public final class CachedCourseLiveData extends LiveData<Resource2<? extends EnrollmentSemester>> {
    public CachedCourseLiveData(CourseRepository2 repository, boolean refresh) {
        this.repository = repository;

		/**
		* The cached schedule is published first; the network
		* is asked when a refresh is wanted or nothing is cached
		**/
        EnrollmentSemester cachedSchedule = CourseRepository2.getLocalSource(repository).getCachedSchedule();
        if (cachedSchedule != null) { 
			this.n 
			(
				new Resource2<EnrollmentSemester>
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

        // If nothing is cached and the remote call fails, the error handler drops the failure and
        // this LiveData never gets a value.
        if (refresh || cachedSchedule == null) {
            CourseRepository2.getRemoteSource(repository).fetchRegistrationResult().n(
				new CachedCourseResponseHandler(this, cachedSchedule),
				CachedCourseErrorHandler.IGNORE_ERROR
			);
        }
    }

    public static final void publish(CachedCourseLiveData liveData, Resource2<EnrollmentSemester> enrollSemesterResource2) {
		liveData.n(enrollSemesterResource2);
    }

    public final CourseRepository2 repository;
}
