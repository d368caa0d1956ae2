/*
 * Fold step that keeps the first ThreadContextElement it meets and ignores later ones, so a fold
 * started from null yields that element or null.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object ThreadContextElementFinder : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? =
        found ?: element as? ThreadContextElement<*>
}
