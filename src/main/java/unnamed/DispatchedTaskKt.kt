/*
 * Picks how a DispatchedTask resumes its continuation: hand it to the continuation's dispatcher,
 * run it on the current thread's unconfined event loop, or resume it directly. resume turns the
 * task's taken state into a Result and optionally installs the continuation's thread context
 * around the call. resumeUnconfined either queues the task on an active loop or runs it and drains
 * that loop.
 */
package unnamed

import kotlin.coroutines.Continuation

internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    if (ASSERTIONS_ENABLED && mode == -1) throw AssertionError()

    val delegate = this.delegate
    // Mode 4 resumes in the current thread without dispatching
    val undispatched = mode == 4
    // The dispatcher path needs a DispatchedContinuation delegate and a mode whose cancellability
    // matches the task's own resumeMode; otherwise it resumes in place.
    if (!undispatched && delegate is DispatchedContinuation<T> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            resumeUnconfined(this)
        }
    } else {
        resume(delegate, undispatched)
    }
}

internal fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, useMode: Boolean) {
    // The state is taken here and becomes either a failure or a success Result.
    val state: Any? = takeState()
    val exception = getExceptionalResult(state)
    val result: Result<T> = if (exception != null) Result.failure(exception) else Result.success(
        getSuccessfulResult(
            state
        )
    )
    if (useMode) {
        val dispatchedContinuation = delegate as DispatchedContinuation<T>
        val context = dispatchedContinuation.context
        // The thread context is restored in finally, so it is undone even when resumeWith throws.
        val oldValue = updateThreadContext(context, dispatchedContinuation.countOrElement)
        try {
            dispatchedContinuation.continuation.resumeWith(result)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } else {
        delegate.resumeWith(result)
    }
}

internal fun <T> resumeUnconfined(dispatchedTask: DispatchedTask<T>) {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // When a loop is already running on this thread, the task is queued for that loop rather than
    // resumed in this call.
    if (eventLoop.isUnconfinedLoopActive) {
        eventLoop.dispatchUnconfined(dispatchedTask)
        return
    }

    eventLoop.incrementUseCount(unconfined = true)
    try {
        // Passing true makes resume cast the delegate to DispatchedContinuation, which the check
        // in dispatch guarantees on this path.
        dispatchedTask.resume(dispatchedTask.delegate, true)
        while (eventLoop.processUnconfinedEvent()) {
        }
    } catch (e: Throwable) {
        dispatchedTask.handleFatalException(e, null)
    } finally {
        // Balances the increment above on every exit, including a throw.
        eventLoop.decrementUseCount(unconfined = true)
    }
}

// Modes 1 and 2 are the cancellable resume modes
internal val Int.isCancellableMode get() = this == 1 || this == 2
