/*
 * Enumerates the ways a suspend block can be launched. Each invoke switches on the constant and
 * hands the block and its completion to startCoroutineCancellable, the standard startCoroutine or
 * startCoroutineUndispatched, while LAZY returns without starting anything. The second invoke does
 * the same for blocks with a receiver.
 */
package unnamed

import kotlin.coroutines.Continuation

public enum class CoroutineStart {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

    public val isLazy: Boolean
        get() = this === LAZY

    /**
     * Starts [block] with [completion] according to this mode; [LAZY] starts nothing.
     */
    public operator fun <T> invoke(block: suspend () -> T, completion: Continuation<T>): Unit =
        when (this) {
            DEFAULT -> block.startCoroutineCancellable(completion)
            ATOMIC -> block.startCoroutine(completion)
            UNDISPATCHED -> block.startCoroutineUndispatched(completion)
            LAZY -> Unit
        }

    public operator fun <R, T> invoke(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ): Unit =
        when (this) {
            DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            ATOMIC -> block.startCoroutine(receiver, completion)
            UNDISPATCHED -> block.startCoroutineUndispatched(receiver, completion)
            LAZY -> Unit
        }
}
