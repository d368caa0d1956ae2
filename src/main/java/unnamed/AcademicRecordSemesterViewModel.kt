/*
 * Loads the grade record by semester from DataRepository2. Every emission the repository makes
 * ends the refresh and becomes the latest result. Its data goes to grades, or its error goes to
 * error when there is no data.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** The grade record by semester: each semester's GPA, credits and course grades. */
class AcademicRecordSemesterViewModel(private val studentRepository: DataRepository2) : BaseViewModel() {

    /** The latest answer, for the screen's last-updated line, and whether a load is running. */
    data class State(
        val result: MutableLiveData<Resource2<*>>,
        val refreshing: MutableLiveData<Boolean>,
    )

    val state = State(MutableLiveData(), MutableLiveData())
    val grades = MutableLiveData<List<AcademicRecordSemester>>()
    val error = MutableLiveData<ApiError>()

    /** Loads the semesters; [forceRefresh] asks the backend even when they are cached. */
    fun loadGrades(forceRefresh: Boolean) {
        /**
         * Set before the request so the spinner shows at once. It is cleared by whichever emission
         * arrives first.
         */
        state.refreshing.value = true
        studentRepository.loadList(forceRefresh).observeForever { resource ->
            state.refreshing.value = false
            state.result.value = resource
            val data = resource?.data
            // A resource without data sends its error, possibly null, to error, and leaves grades
            // as they were.
            if (data != null) {
                grades.value = data
            } else {
                error.value = resource?.error
            }
        }
    }
}
