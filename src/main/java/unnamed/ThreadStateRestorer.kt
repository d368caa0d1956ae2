/*
 * Fold step that calls restoreThreadContext on each ThreadContextElement with state.b() and
 * state.d(), then returns the same state so the fold threads it through unchanged.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object ThreadStateRestorer : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) (element as ThreadContextElement<Any?>).restoreThreadContext(state.b(), state.d())
        return state
    }
}
