/*
 * Fetches enrollment semesters and republishes them, or the error, through LiveData, with a
 * loading flag around the request. Each loadEnrollments call attaches a new forever-observer to
 * the source the repository returns. Every emission lowers the flag and posts either the list or
 * the error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

class EnrollmentViewModel2(
    private val enrollmentRepository: EnrollmentRepository
) : ViewModel() {

    val state = LoadingState(MutableLiveData())
    val enrollments = MutableLiveData<List<EnrollmentSemester>>()
    /** The screen's name for [enrollments]. */
    val grouped: MutableLiveData<List<EnrollmentSemester>> get() = enrollments
    val error = MutableLiveData<ApiError>()

    fun loadEnrollments(
        isCachePreferred: Boolean
    ) {
        state.scheduleLoading.postValue(true)
        enrollmentRepository.getEnrollments(
            isCachePreferred
        ).observeForever(object : Observer<Resource2<List<EnrollmentSemester>>?> {
            override fun onChanged(result: Resource2<List<EnrollmentSemester>>?) {
                state.scheduleLoading.postValue(false)
                val enrollmentsData = result?.data
                if (enrollmentsData != null) {
                    val dataToReturn = enrollmentsData.toMutableList()
                    // The first semester is dropped before posting, so [S1, S2, S3] posts [S2,
                    // S3]; an empty list is posted empty.
                    if (dataToReturn.isNotEmpty()) dataToReturn.removeAt(0)
                    enrollments.postValue(dataToReturn)
                } else {
                    error.postValue(result?.error)
                }
            }
        })
    }
}
