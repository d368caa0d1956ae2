/*
 * Holds a lock-free list marker and a next-node unwrapping helper.
 */
package unnamed

internal val conditionFalse: Any = Symbol("CONDITION_FALSE")

internal val Any.nextNode: LockFreeLinkedListNode
    get() = (this as? RemovedRef)?.node ?: (this as LockFreeLinkedListNode)
