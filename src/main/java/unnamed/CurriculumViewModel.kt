/*
 * Loads the curriculum and splits each response into LiveData. The raw resource and a loading flag
 * go into curriculumState, and either the curriculum or its error is published.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class CurriculumViewModel(
    private val studentRepository: DataRepository2
): BaseViewModel() {
    data class State(
            val viewRendering: MutableLiveData<Resource2<*>?>,
            val curriculumLoading: MutableLiveData<Boolean>
    )

    val curriculumState: State =
            State(
                    viewRendering = MutableLiveData(),
                    curriculumLoading = MutableLiveData()
            )

    val curriculum = MutableLiveData<Curriculum>()
    val curriculumError = MutableLiveData<ApiError>()

    fun loadCurriculum(isNetworkPreferred: Boolean) {
        /**
         * Cleared first so that views don't render the previous response while the new one loads.
         */
        curriculumState.viewRendering.value = null
        curriculumState.curriculumLoading.value = true
        /**
         * Each call attaches another observer; every emission updates all the fields below.
         */
        studentRepository.loadItem(isNetworkPreferred)
                .observeForever { apiResponse ->
                    curriculumState.viewRendering.value = apiResponse
                    curriculumState.curriculumLoading.value = false

                    // The lambda after ?: runs at once because of the trailing (). For example, a
                    // response with null data and error E sets curriculumError to E and leaves
                    // curriculum unchanged.
                    apiResponse?.data?.let {
                        curriculum.value = it
                    } ?: {
                        curriculumError.value = apiResponse?.error
                    }()

                }
    }
}
