/*
 * Fetches the student's schedule through the planner repository. It publishes the raw response, a
 * loading flag, and either the schedule or its error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class RegistrationViewModel(
        private val plannerRepository: CourseRepository2,
        paymentRepository: BillingRepository
): BaseViewModel() {
    data class State(
            val registrationResultLoading: MutableLiveData<Boolean>,
            val viewRendering: MutableLiveData<Resource2<*>?>
    )

    val registrationState =
            State(
                    registrationResultLoading = MutableLiveData(),
                    viewRendering = MutableLiveData()
            )

    val registration = MutableLiveData<Schedule>()
    private val refreshedRegistration = MutableLiveData<Schedule>()
    val registrationError = MutableLiveData<ApiError>()

    /**
     * The network preference goes straight to fetchCachedCourse, and viewRendering is reset to
     * null before the fetch starts.
     */
    fun submitRegistration(isNetworkPreferred: Boolean) {
        registrationState.registrationResultLoading.value = true
        registrationState.viewRendering.value = null
        // Each call replaces the observer of the previous fetch.
        observeLatest(plannerRepository.fetchCachedCourse(isNetworkPreferred), Observer { apiResponse ->
                    registrationState.registrationResultLoading.value = false
                    registrationState.viewRendering.value = apiResponse
                    // The lambda after ?: is invoked by the trailing (). registrationError is
                    // therefore set only when the response carries no data, and registration keeps
                    // its last value.
                    apiResponse?.data?.let {
                        registration.value = it
                    } ?: {
                        registrationError.value = apiResponse?.error
                    }()
                })
    }
}
