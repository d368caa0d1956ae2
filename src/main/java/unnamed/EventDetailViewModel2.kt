package unnamed

class EventDetailViewModel2(private val eventRepository: ContentRepository2) :
    BaseViewModel() {

    /**
     * Arguments are positional: listStaffsLoading, deleteStaffLoading, viewRendering,
     * viewRenderingX. Each field gets its own new le.
     */
    val state = State(
        le(),
        le(),
        le(),
        le()
    )

    val staffListLiveData = le<List<EventStaff>>()
    val errorLiveData = le<ErrorInfo>()
    val messageLiveData = le<String>()
    val successLiveData = le<ErrorInfo>()

    fun deleteStaff(eventId: Long, userId: String) {
        // The loading flag is raised and the previous result cleared before the request, so
        // observers never show the last result during the call.
        state.deleteStaffLoading.n(true)
        state.viewRenderingX.n(null)
        eventRepository.getUserSettings(eventId, userId)
            .i(object : me<Resource3<String>> {
                override fun a(b: Resource3<String>?) {
                    // The loading flag is cleared first, whatever the outcome.
                    state.deleteStaffLoading.n(false)
                    state.viewRenderingX.n(b)
                    // Non-null data goes to messageLiveData. Otherwise the error goes to
                    // successLiveData.
                    b?.data
                        ?.let { messageLiveData.n(it) }
                        ?: run {
                            successLiveData.n(b!!.error)
                        }
                }

            })
    }

    fun listStaffs(isNetworkPreferred: Boolean, userId: String, eventId: Long) {
        state.listStaffsLoading.n(true)
        state.viewRenderingX.n(null)
        eventRepository.getUserItems(isNetworkPreferred, userId, eventId)
            .i(object : me<Resource3<List<EventStaff>>> {
                override fun a(b: Resource3<List<EventStaff>>?) {
                    state.listStaffsLoading.n(false)
                    state.viewRenderingX.n(b)
                    // An empty list is non-null and still goes to staffListLiveData. Only null
                    // data reaches errorLiveData.
                    b?.data?.let {
                        staffListLiveData.n(it)
                    } ?: run {
                        errorLiveData.n(b!!.error)
                    }
                }
            })
    }

    data class State(
        val listStaffsLoading: le<Boolean>,
        val deleteStaffLoading: le<Boolean>,
        val viewRendering: le<Resource2<*>>,
        val viewRenderingX: le<Resource3<*>>
    )
}
