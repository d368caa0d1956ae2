/*
 * Lists three coroutine resume states: suspended, undecided and resumed.
 */
package unnamed

public enum class CoroutineResumeState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED, }
