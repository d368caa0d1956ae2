/*
 * Base for job handler nodes. Each node reports itself active with no list, and dispose removes
 * the node from its job.
 */
package unnamed

internal abstract class JobNode<out J: JobBase> (
    @JvmField val job: J
) : CompletionHandlerBase(), NodeState, RemovableNode {
    override val isActive: Boolean get() = true
    override val list: LinkedListHead? get() = null
    override fun dispose() = (job as JobImpl).removeNode(this)
    override fun toString(): String = DebugUtils.simpleName(this) + '@' + DebugUtils.hexAddress(this) + "[job@" + DebugUtils.hexAddress(job) + ']'
}
