/*
 * Fold step that passes each ThreadContextElement's updateThreadContext result, computed from
 * state.b(), to state.a and returns state itself.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object ThreadStateUpdater : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) state.a(element.updateThreadContext(state.b()))
        return state
    }
}
