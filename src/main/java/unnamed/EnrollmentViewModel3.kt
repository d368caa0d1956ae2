/*
 * Loads one semester's enrollments through the repository and publishes the outcome as LiveData
 * for a screen to observe. A call sets the loading flag, and the fetch's callback clears it before
 * it publishes either the data or the error. The schedule and scheduleError properties return the
 * same LiveData objects, so either name delivers identical values.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EnrollmentViewModel3(
    private val enrollmentRepository: EnrollmentRepository
) : BaseViewModel() {

    val state = EnrollmentState(
        loading = MutableLiveData()
    )

    val enrollments = MutableLiveData<EnrollmentSemester>()
    val enrollmentsError = MutableLiveData<ApiError>()

    /** The screen's names for [enrollments] and [enrollmentsError]. */
    val schedule: MutableLiveData<EnrollmentSemester> get() = enrollments
    val scheduleError: MutableLiveData<ApiError> get() = enrollmentsError

    fun loadEnrollments(semester: String, isCachePreferred: Boolean) {
        state.loading.value = true
        // Each call replaces the observer of the previous fetch.
        observeLatest(enrollmentRepository.fetchEnrollment(semester, isCachePreferred), Observer { resource ->
                state.loading.value = false
                val enrollmentData = resource?.data
                if (enrollmentData != null) {
                    enrollments.value = enrollmentData
                } else {
                    enrollmentsError.value = resource?.error
                }
            })
    }
}
