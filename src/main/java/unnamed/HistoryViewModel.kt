package unnamed

class HistoryViewModel(
    private val regQRepository: RegQRepository,
) : re() {

    val state = State(
        le(),
        le()
    )
    val history = le<List<RegQHistoryItem>>()
    val error = le<ApiError>()

    data class State(
        val viewRendering: le<Resource2<Any>>,
        val historyLoading: le<Boolean>
    )

    fun loadHistory(studentCode: String) {
        // Resets the last result to null while loading; it is set again when the callback arrives.
        state.viewRendering.n(null)
        state.historyLoading.n(true)
        regQRepository.getHistory(
            studentCode
        ).i(object : me<Resource2<List<RegQHistoryItem>>> {
            override fun a(result: Resource2<List<RegQHistoryItem>>?) {
                // The whole result is published, success or failure, before history or error is
                // set.
                state.viewRendering.n(result)
                state.historyLoading.n(false)
                val schedulesData = result?.data
                if (schedulesData != null) {
                    history.n(schedulesData)
                } else {
                    error.n(result?.error)
                }
            }
        })
    }

}
