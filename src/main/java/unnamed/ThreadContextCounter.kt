package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

// Folds to 0 without thread context elements, to the element itself when there is exactly one,
// and to the number of elements otherwise.
internal object ThreadContextCounter : Function2<Any?, CoroutineContext.Element, Any?> {
    /**
     * acc 0 becomes the element. An element acc counts as 1, so the second element gives 2 and the
     * third gives 3.
     */
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? =
        if (element is ThreadContextElement<*>) ((acc as? Int) ?: 1).let { if (it == 0) element else it + 1 } else acc
}
