package unnamed

class EnrollmentViewModel2(
    private val enrollmentRepository: EnrollmentRepository
) : re() {

    val state = LoadingState(le())
    val enrollments = le<List<EnrollmentSemester>>()
    val error = le<ApiError>()

    fun loadEnrollments(
        isCachePreferred: Boolean
    ) {
        // The scheduleLoading flag is the only loading flag this view model sets, on and off.
        state.scheduleLoading.n(true)
        enrollmentRepository.getEnrollments(
            isCachePreferred
        ).i(object : me<Resource2<List<EnrollmentSemester>>> {
            override fun a(result: Resource2<List<EnrollmentSemester>>?) {
                state.scheduleLoading.n(false)
                val enrollmentsData = result?.data
                if (enrollmentsData != null) {
                    val dataToReturn = enrollmentsData.toMutableList()
                    // The first semester in the repository list is dropped before the list is
                    // published.
                    dataToReturn.removeAt(0)
                    enrollments.n(dataToReturn)
                } else {
                    error.n(result?.error)
                }
            }
        })
    }
}
