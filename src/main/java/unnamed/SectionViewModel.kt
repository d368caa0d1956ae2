/*
 * Loads a course's sections and prerequisites from the repository and exposes them through
 * MutableLiveData, with a loading flag and an error holder for each kind. Each load sets its flag,
 * observes the repository result, clears the flag on every emission, then posts either the data or
 * the error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class SectionViewModel(private val sectionRepository: SectionRepository) : BaseViewModel() {

    val state = State()
    val sections = MutableLiveData<List<Section>>()
    val prerequisites = MutableLiveData<List<Prerequisite>>()
    val sectionsError = MutableLiveData<ApiError>()
    val prerequisitesError = MutableLiveData<ApiError>()

    data class State(
        val sectionLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val prerequisiteLoading: MutableLiveData<Boolean> = MutableLiveData()
    )

    fun loadPrerequisites(courseId: Long, isNetworkPreferred: Boolean) {
        // postValue lets these loads be started off the main thread, with values delivered on the
        // main thread.
        state.prerequisiteLoading.postValue(true)
        sectionRepository.getPrerequisites(courseId, isNetworkPreferred).observeForever { response ->
            state.prerequisiteLoading.postValue(false)
            // When data is null the response error is posted instead, and that error is itself
            // null if the response is null.
            response?.data?.let {
                prerequisites.postValue(it)
            } ?: kotlin.run {
                prerequisitesError.postValue(response?.error)
            }
        }
    }

    fun loadSections(semesterId: Long, courseId: Long, isNetworkPreferred: Boolean) {
        state.sectionLoading.postValue(true)
        sectionRepository.getSections(semesterId, courseId, isNetworkPreferred).observeForever { response ->
            state.sectionLoading.postValue(false)
            // Same data-or-error split as prerequisites, so a null response posts null to
            // sectionsError.
            response?.data?.let {
                sections.postValue(it)
            } ?: kotlin.run {
                sectionsError.postValue(response?.error)
            }
        }
    }

}
