package unnamed

import androidx.lifecycle.MutableLiveData as le

class SectionViewModel(private val sectionRepository: SectionRepository) : BaseViewModel() {

    val state = State()
    val prerequisites = le<List<Section>>()
    val sections = le<List<Prerequisite>>()
    val prerequisitesError = le<ApiError>()
    val sectionsError = le<ApiError>()

    data class State(
        val sectionLoading: le<Boolean> = le(),
        val prerequisiteLoading: le<Boolean> = le()
    )

    fun loadSections(courseId: Long, isNetworkPreferred: Boolean) {
        state.prerequisiteLoading.postValue(true)
        // The loading flag is cleared before data or error is posted, on either outcome.
        sectionRepository.getPrerequisites(courseId, isNetworkPreferred).observeForever { response ->
            state.prerequisiteLoading.postValue(false)
            // A null response or null data takes the error branch, so the posted error may itself
            // be null.
            response?.data?.let {
                sections.postValue(it)
            } ?: kotlin.run {
                sectionsError.postValue(response?.error)
            }
        }
    }

    fun loadPrerequisites(semesterId: Long, courseId: Long, isNetworkPreferred: Boolean) {
        state.sectionLoading.postValue(true)
        sectionRepository.getSections(semesterId, courseId, isNetworkPreferred).observeForever { response ->
            state.sectionLoading.postValue(false)
            response?.data?.let {
                prerequisites.postValue(it)
            } ?: kotlin.run {
                prerequisitesError.postValue(response?.error)
            }
        }
    }

}
