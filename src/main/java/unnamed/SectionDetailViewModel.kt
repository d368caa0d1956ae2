/*
 * Fetches one section by semester, course and section ids through the repository. It raises the
 * loading flag first, then on each emitted result clears the flag and posts either the section or
 * the error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class SectionDetailViewModel(private val sectionRepository: SectionRepository) : BaseViewModel() {

    data class State(
        val sectionDetailLoading: MutableLiveData<Boolean>,
    )

    val state = State(
        MutableLiveData(),
    )

    val sectionDetail = MutableLiveData<Section>()
    val sectionError = MutableLiveData<ApiError>()

    fun loadSectionDetail(semesterId: Long, courseId: Long, sectionId: Long) {
        state.sectionDetailLoading.postValue(true)
        /**
         * observeForever has no lifecycle owner, so each call registers another observer that
         * stays attached to the returned LiveData.
         */
        sectionRepository.fetchSectionDetail(semesterId, courseId, sectionId).observeForever { value ->
            state.sectionDetailLoading.postValue(false)
            // A null result or one without data falls to the error branch, which may post null
            // when the result itself is null.
            value?.data?.let { course ->
                sectionDetail.postValue(course)
            } ?: run {
                sectionError.postValue(value?.error)
            }
        }
    }
}
