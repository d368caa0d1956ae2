package unnamed

class SectionViewModel(private val sectionRepository: SectionRepository) : BaseViewModel() {

    val state = State()
    val prerequisites = le<List<CourseItem>>()
    val sections = le<List<Prerequisite>>()
    val prerequisitesError = le<ApiError>()
    val sectionsError = le<ApiError>()

    data class State(
        val sectionLoading: le<Boolean> = le(),
        val prerequisiteLoading: le<Boolean> = le()
    )

    fun loadSections(courseId: Long, isNetworkPreferred: Boolean) {
        state.prerequisiteLoading.n(true)
        // The loading flag is cleared before data or error is posted, on either outcome.
        sectionRepository.getPrerequisites(courseId, isNetworkPreferred).i { response ->
            state.prerequisiteLoading.n(false)
            // A null response or null data takes the error branch, so the posted error may itself
            // be null.
            response?.data?.let {
                sections.n(it)
            } ?: kotlin.run {
                sectionsError.n(response?.error)
            }
        }
    }

    fun loadPrerequisites(semesterId: Long, courseId: Long, isNetworkPreferred: Boolean) {
        state.sectionLoading.n(true)
        sectionRepository.getSections(semesterId, courseId, isNetworkPreferred).i { response ->
            state.sectionLoading.n(false)
            response?.data?.let {
                prerequisites.n(it)
            } ?: kotlin.run {
                prerequisitesError.n(response?.error)
            }
        }
    }

}
