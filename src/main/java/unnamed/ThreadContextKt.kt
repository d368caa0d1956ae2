/*
 * Saves and restores per-thread values for every ThreadContextElement in a coroutine context,
 * picking a path by count: none is a no-op, one is called directly, and several are folded through
 * a ThreadState. Pass updateThreadContext's result, with the same context, to
 * restoreThreadContext.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Yields 0, the lone element itself, or an Int of two or more; for example, three elements give 3.
 */
internal fun countThreadContextElements(context: CoroutineContext): Any = context.fold(0, COUNT_ACCUMULATOR)!!

/**
 * A non-null oldState is used as a precomputed count, which skips the counting fold.
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? = when (val state = oldState ?: countThreadContextElements(context)) {
    0 -> ZERO_MARKER
    is Int -> context.fold(ThreadState(context, state), STATE_UPDATER)
    else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
}

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === ZERO_MARKER) return
    when (oldState) {
        is ThreadState -> {
            oldState.c()
            context.fold(oldState, STATE_RESTORER)
        }
        else -> (context.fold(null, ELEMENT_FINDER) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

@JvmField
val ZERO_MARKER = Symbol("ZERO")

@JvmField
val COUNT_ACCUMULATOR: (Any?, CoroutineContext.Element) -> Any? = ThreadContextCounter

@JvmField
val ELEMENT_FINDER: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = ThreadContextElementFinder

@JvmField
val STATE_UPDATER: (ThreadState, CoroutineContext.Element) -> ThreadState = ThreadStateUpdater

@JvmField
val STATE_RESTORER: (ThreadState, CoroutineContext.Element) -> ThreadState = ThreadStateRestorer
