package unnamed

// stateful view model
class EventViewModel2(
    private val eventRepository: EventRepository2
) : re() {

    val state = State(
        le(),
        le()
    )

    val staffs = le<List<Event>>()
    val error = le<ErrorInfo>()

    data class State(
        val viewRendering: le<Resource3<Any>>,
        val eventStaffsLoading: le<Boolean>,
    )

    fun loadStaffs(
        organizationId: String,
        type: String,
    ) {
        state.eventStaffsLoading.n(true)
        // Clears the last result so observers see null while this request is in flight.
        state.viewRendering.n(null)
        eventRepository.getStaffs(
            organizationId,
            type
        ).i(object : me<Resource3<List<Event>>> {
            override fun a(result: Resource3<List<Event>>?) {
                state.eventStaffsLoading.n(false)
                // viewRendering receives the whole result, whether it succeeded or failed, before
                // staffs or error are set.
                state.viewRendering.n(result)
                val staffsData = result?.data
                if (staffsData != null) {
                    staffs.n(staffsData)
                } else {
                    error.n(result?.error)
                }
            }
        })
    }

}
