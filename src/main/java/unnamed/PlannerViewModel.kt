/*
 * Drives a course planner screen: loading a semester plan, adding courses, fetching planned
 * sections and plans, registering and favoriting schedules, and generating schedules. Every
 * request method follows the same pattern: it sets a loading flag to true, subscribes with
 * observeForever to the LiveData the repository returns and, on each emission, clears the flag and
 * writes either the response data or its ApiError to a dedicated LiveData field. Plan loading uses
 * loadingStates and the errors and dialogErrors fields, while the other requests use the flags in
 * state. formatSchedule, SectionComparator and SectionLabelFunction turn a Schedule into display
 * text without touching any LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class PlannerViewModel(
    private val plannerRepository: CourseRepository2
) : BaseViewModel() {

    /**
     * Loading flags for the requests outside the plan editor, plus viewRendering, which holds the
     * last raw response of fetchPlans.
     */
    val state = State(
        viewRendering = MutableLiveData(),
        renamePlanLoading = MutableLiveData(),
        generateScheduleLoading = MutableLiveData(),
        plannedSectionLoading = MutableLiveData(),
        favoriteScheduleLoading = MutableLiveData(),
        unfavoriteScheduleLoading = MutableLiveData(),
        registerScheduleLoading = MutableLiveData()
    )

    val cancelRegistration = MutableLiveData<Any>()

    // Navigation livedata
    val goToCategoriesScreen = MutableLiveData<Any>()

    // In-state data
    val generatedSchedule = MutableLiveData<GeneratedScheduleResponse?>()
    val generateError = MutableLiveData<ApiError>()

    /**
     * Holds the sections returned by fetchPlans, or stays unchanged when the request fails.
     */
    val plans: MutableLiveData<List<Section>?> =  MutableLiveData()
    val planError = MutableLiveData<ApiError>()

    val registerResult = MutableLiveData<Int>()
    val registerError = MutableLiveData<ApiError>()

    val favoriteResult = MutableLiveData<Int>()
    val favoriteError = MutableLiveData<ApiError>()

    val plannedSectionName = MutableLiveData<String>()
    val sectionError = MutableLiveData<ApiError>()

    // The planner screen: the plan being built, the course just added and their errors.
    val planComponent = MutableLiveData<PlanComponent?>()
    val plannedCourse = MutableLiveData<PlannedCourse?>()

    /** Errors of loading the plan; the planner closes after showing one. */
    val errors = MutableLiveData<ApiError?>()

    /** Errors of adding a course; the planner stays open. */
    val dialogErrors = MutableLiveData<ApiError?>()

    /** primary: the plan is loading; secondary: a course is being added. */
    val loadingStates = LoadingStates(primary = MutableLiveData(), secondary = MutableLiveData())

    /**
     * Plain holder rather than a data class, so it gets no generated equals or copy; it exists
     * only to group the two flags.
     */
    class LoadingStates(
        val primary: MutableLiveData<Boolean>,
        val secondary: MutableLiveData<Boolean>
    )

    data class State(
        val viewRendering: MutableLiveData<Resource2<*>?>,
        val renamePlanLoading: MutableLiveData<Boolean>,
        val generateScheduleLoading: MutableLiveData<Boolean>,
        val plannedSectionLoading: MutableLiveData<Boolean>,
        val favoriteScheduleLoading: MutableLiveData<Boolean>,
        val unfavoriteScheduleLoading: MutableLiveData<Boolean>,
        val registerScheduleLoading: MutableLiveData<Boolean>
    )

    /** Loads the saved plan of the semester: its credit limits and the courses chosen so far. */
    fun loadPlan(semesterId: Long) {
        // Both loadPlan and loadPlanForSections drive the primary flag and write to planComponent,
        // so whichever response arrives last is the one shown.
        loadingStates.primary.value = true
        plannerRepository.fetchSectionById(semesterId).observeForever { response ->
            loadingStates.primary.value = false
            response?.data?.let { planComponent.value = it } ?: run { errors.value = response?.error }
        }
    }

    /** Builds the plan of the semester from exactly these sections, as a schedule to edit. */
    fun loadPlanForSections(semesterId: Long, sectionIds: List<Long>) {
        loadingStates.primary.value = true
        plannerRepository.fetchSectionDetails(semesterId, sectionIds).observeForever { response ->
            loadingStates.primary.value = false
            response?.data?.let { planComponent.value = it } ?: run { errors.value = response?.error }
        }
    }

    /** Loads a course chosen in the course search, with its sections, to add it to the plan. */
    fun addCourse(semesterId: Long, courseId: Long) {
        // Uses the secondary flag and dialogErrors so a failed add does not look like a failed
        // plan load.
        loadingStates.secondary.value = true
        plannerRepository.fetchSectionSlot(semesterId, courseId).observeForever { response ->
            loadingStates.secondary.value = false
            response?.data?.let { plannedCourse.value = it } ?: run { dialogErrors.value = response?.error }
        }
    }

    fun fetchPlannedSection(sectionIds: List<Long>) {
        // Call the endpoint here
        state.registerScheduleLoading.value = true
        // On success only the description of the returned data is kept, in plannedSectionName.
        plannerRepository.fetchSectionInfo(sectionIds).observeForever {
            state.registerScheduleLoading.value = false
            it?.data?.let { data ->
                plannedSectionName.value = data.description
            } ?: run {
                sectionError.value = it?.error
            }
        }
    }

    fun fetchPlans(planId: Long) {
        // The previous response is cleared before the request, so a screen rendering from
        // viewRendering shows nothing stale while loading.
        state.viewRendering.value = null
        state.plannedSectionLoading.value = true
        plannerRepository.fetchCourseItems(planId).observeForever {
            state.viewRendering.value = it
            state.plannedSectionLoading.value = false
            it?.data?.let { data ->
                plans.value = data
            } ?: run {
                planError.value = it?.error
            }
        }
    }

    /**
     * The loading flag used here is favoriteScheduleLoading. On success the caller's scheduleId is
     * echoed to registerResult, and the response data itself is ignored, so observers learn which
     * schedule the result belongs to.
     */
    fun registerSchedule(scheduleId: Int, semesterId: Long, courseIds: List<Long>, sectionIds: List<Long>) {
        state.favoriteScheduleLoading.value = true
        plannerRepository.fetchSectionStatus(semesterId, courseIds, sectionIds).observeForever {
            state.favoriteScheduleLoading.value = false
            it?.data?.let { data ->
                registerResult.value = scheduleId
            } ?: run {
                registerError.value = it?.error
            }
        }
    }

    /**
     * The flag set here is unfavoriteScheduleLoading, and success publishes the given scheduleId
     * to favoriteResult rather than any response data.
     */
    fun favoriteSection(scheduleId: Int, sectionIds: List<Long>) {
        state.unfavoriteScheduleLoading.value = true
        plannerRepository.fetchSectionNames(sectionIds).observeForever { it ->
            state.unfavoriteScheduleLoading.value = false
            // Inside let the implicit it is the non-null data, while in the run branch it refers
            // back to the response, possibly null.
            it?.data?.let {
                favoriteResult.value = scheduleId
            } ?: run {
                favoriteError.value = it?.error
            }
        }
    }

    /**
     * A null response or null data sends the response's error to generateError, and
     * generatedSchedule keeps its previous value.
     */
    fun generateSchedule(semesterId: Long,  courseSections: List<CourseSection>) {
        state.generateScheduleLoading.value = true
        plannerRepository.fetchCourseSections(semesterId, courseSections)
                .observeForever { response ->
                    state.generateScheduleLoading.value = false
                    response?.data?.let { schedule ->
                        generatedSchedule.value = schedule
                    } ?: run {
                        generateError.value = response?.error
                    }
                }
    }

    object SectionLabelFunction : (ExaminationInfo) -> CharSequence {
        /**
         * For example, name "Calculus" with code "M101" gives "Calculus (M101)".
         */
        override fun invoke(it: ExaminationInfo): CharSequence = "${it.name} (${it.code})"
    }

    class SectionComparator<T: ExaminationInfo> : Comparator<T> {
        /**
         * Sorts ascending by name; compareValues puts a null name before any non-null one.
         */
        override fun compare(a: T, b: T): Int = compareValues(a.name, b.name)
    }

    /**
     * Courses are sorted by name, labelled as "name (code)" and separated by a blank line, with a
     * leading newline. For example, two courses A and B give "\nA (a)\n\nB (b)".
     */
    fun formatSchedule(schedule: Schedule) = schedule
            .courses
            .sortedWith(SectionComparator())
            .joinToString(prefix = "\n", separator = "\n\n", transform = SectionLabelFunction)
}
