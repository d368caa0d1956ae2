/*
 * Loads enrollment data through EnrollmentRepository and republishes each emission into LiveData
 * fields for the UI. Each load method sets the shared loading flag and clears its render slot
 * before subscribing. On every repository emission it clears the flag, stores the raw result in
 * the slot and sends the result to either a data field or an error field.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class EnrollmentViewModel(
    private val enrollmentRepository: EnrollmentRepository,
) : BaseViewModel() {

    /**
     * The three LiveData in State start empty; the getters in State return these same instances
     * under other names.
     */
    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData())
    val networkEnrollment: MutableLiveData<EnrollmentSemester?> = MutableLiveData()
    val networkEnrollmentError: MutableLiveData<ApiError?> = MutableLiveData()
    val weekEnrollmentError: MutableLiveData<ErrorInfo?> = MutableLiveData()
    val enrollment: MutableLiveData<EnrollmentSemester?> = MutableLiveData()
    val enrollmentError: MutableLiveData<ErrorInfo?> = MutableLiveData()

    data class State(
        val viewRendering: MutableLiveData<Resource2<*>?>,
        val viewRenderingX: MutableLiveData<Resource3<*>?>,
        val scheduleLoading: MutableLiveData<Boolean>
    ) {
        val loading: MutableLiveData<Boolean> get() = scheduleLoading
        val resourceUpdate: MutableLiveData<Resource2<*>?> get() = viewRendering
        val resultUpdate: MutableLiveData<Resource3<*>?> get() = viewRenderingX
    }

    fun loadEnrollment(semesterId: Long, isNetworkPreferred: Boolean) {
        state.scheduleLoading.value = true
        // Clearing the slot before subscribing means observers see null until the first emission,
        // not a result left from an earlier load.
        state.viewRenderingX.value = null
        enrollmentRepository.observeItem(semesterId, isNetworkPreferred).observeForever {
            state.scheduleLoading.value = false
            state.viewRenderingX.value = it
            // A null resource, or one whose data is null, takes the error branch, so
            // enrollmentError can be set to null.
            it?.data?.let { data ->
                enrollment.value = data
            } ?: run {
                enrollmentError.value = it?.error
            }
        }
    }

    fun loadNetworkEnrollment(isNetworkPreferred: Boolean) {
        state.scheduleLoading.value = true
        state.viewRendering.value = null
        enrollmentRepository.observeLatest(isNetworkPreferred).observeForever {
            state.scheduleLoading.value = false
            state.viewRendering.value = it
            it?.data?.let { data ->
                networkEnrollment.value = data
            } ?: run {
                networkEnrollmentError.value = it?.error
            }
        }
    }

    fun loadWeekEnrollment(semesterId: Long, weekOfYear: Int, isNetworkPreferred: Boolean) {
        state.scheduleLoading.value = true
        state.viewRenderingX.value = null
        // Week results are written to networkEnrollment, the same field loadNetworkEnrollment
        // fills, while failures go to weekEnrollmentError.
        enrollmentRepository.observePage(semesterId, weekOfYear, isNetworkPreferred).observeForever {
            state.scheduleLoading.value = false
            state.viewRenderingX.value = it
            it?.data?.let { data ->
                networkEnrollment.value = data
            } ?: run {
                weekEnrollmentError.value = it?.error
            }
        }
    }
}
