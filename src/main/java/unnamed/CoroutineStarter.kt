/*
 * Starts suspend blocks at once in the calling thread, without dispatching. runCoroutine and
 * runCoroutineWithReceiver install the completion's thread context for the first run. They then
 * pass an immediate result or exception to the completion, or leave it for the block to resume
 * later. runUndispatchedOrReturn instead completes a scope coroutine and returns its value, or
 * COROUTINE_SUSPENDED, to the caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Starts the block in the current thread, with the completion's context installed while it runs.
public fun <T> runCoroutine(block: suspend () -> T, completion: Continuation<T>) {
    completion.probeCoroutineCreated()
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(completion)
        } finally {
            // Restoring in finally puts the thread's old context back even when the block throws
            // before the outer catch handles it.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous failure goes to the completion, and return skips the resume below, so the
        // completion is resumed only once.
        completion.resumeWithException(e)
        return
    }
    // On COROUTINE_SUSPENDED the block resumes the completion itself later, so nothing is
    // delivered here.
    if (result !== COROUTINE_SUSPENDED) @Suppress("UNCHECKED_CAST") (completion.resume(result as T))
}

// Same as runCoroutine, for a block that takes a receiver.
public fun <R, T> runCoroutineWithReceiver(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    completion.probeCoroutineCreated()
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, completion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        completion.resumeWithException(e)
        return
    }
    if (result !== COROUTINE_SUSPENDED) @Suppress("UNCHECKED_CAST") completion.resume(result as T)
}

// Runs the block in the scope coroutine and returns its result, or COROUTINE_SUSPENDED if it has not completed yet.
internal fun <T, R> runUndispatchedOrReturn(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    coroutine.initParentJob()
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        // Wrapping the exception lets it pass through makeCompletingOnce like a normal result.
        CompletedExceptionally(e)
    }
    return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
    else when(val state = coroutine.makeCompletingOnce(result)) {
        // While the coroutine waits for children it is not finished yet, so the caller sees it as
        // suspended.
        COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        is CompletedExceptionally -> {
            val e = state.cause
            throw if (DebugFlags.recoverStackTrace() && coroutine.completion is CoroutineStackFrame) {
                recoverFromStackFrame(e, coroutine.completion)
            } else e
        }
        else -> unboxState(state)
    }
}
