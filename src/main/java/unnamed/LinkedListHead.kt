/*
 * Acts as the head sentinel of a circular node list and as a ListState that is always active and
 * reports itself as its list.
 */
package unnamed

class LinkedListHead : SentinelNode(), ListState {

    // Lists every element node between this head and its return to the head
    fun describe(state: String): String = buildString {
        append("List{")
        append(state)
        append("}[")
        var node = next as ListNode
        var first = true
        while (node != this@LinkedListHead) {
            if (node is ElementNode) {
                // Non-element nodes are skipped, so a list holding elements a and b prints
                // List{Active}[a, b].
                if (first) first = false else append(", ")
                append(node)
            }
            node = node.nextNode
        }
        append("]")
    }

    override fun toString(): String =
        if (isDebugMode) describe("Active") else super.toString()

    override val isActive: Boolean get() = true

    override val list: LinkedListHead get() = this
}
