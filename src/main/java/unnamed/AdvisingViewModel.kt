package unnamed

/**
 * adviseeRepository is a plain constructor parameter, so it is not stored on the instance.
 */
class AdvisingViewModel(adviseeRepository: EventRepository3) : BaseViewModel() {

    /**
     * One le field per loading flag, each with a nullable Boolean element type.
     */
    data class State(
        val menuLoading: le<Boolean?>,
        val advisingStatusLoading: le<Boolean?>,
        val submitAdvisingStatusLoading: le<Boolean?>,
        val adviseeInfoLoading: le<Boolean?>,
        val loading: le<Boolean?>
    )

    init {
        // The initial state and these holders are created but not kept
        State(le(), le(), le(), le(), le())
        le<Boolean>()
        le<Boolean>()
        le<Boolean>()
        le<Boolean>()
        le<Boolean>()
        le<Boolean>()
        le<Boolean>()
        le<Boolean>()
    }
}
