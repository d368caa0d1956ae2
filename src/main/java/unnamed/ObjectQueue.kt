/*
 * A first-in, first-out queue kept in a circular array whose size is always a power of two, so
 * indices wrap with a bit mask. One slot is never left empty, so head equal to tail always means
 * empty, and a full array is doubled at once.
 */
package unnamed

open class ObjectQueue<T : Any> {
    private var elements: Array<Any?> = arrayOfNulls(DEFAULT_SIZE)
    private var head = 0
    private var tail = 0

    fun add(o: T): Unit {
        elements[tail] = o
        // The mask wraps only because the size is a power of two: with 16 slots, tail 15 becomes
        // 16 and 15, which is 0.
        tail = (elements.size - 1) and (tail + 1)
        if (tail == head) {
            grow()
        }
    }

    private fun grow(): Unit {
        val oldSize = elements.size
        val newElements = arrayOfNulls<Any?>(oldSize shl 1)
        // Unrolls the ring: old slots from head to the end go first, then slots before head follow
        // them.
        elements.copyInto(newElements, startIndex = head)
        elements.copyInto(newElements, oldSize - head, endIndex = head)
        elements = newElements
        head = 0
        tail = oldSize
    }

    fun isEmpty(): Boolean {
        return head == tail
    }

    fun poll(): T? {
        if (head == tail) return null
        val idx = head
        val element = elements[idx]
        elements[idx] = null
        head = (elements.size - 1) and (idx + 1)
        return element as T
    }

    companion object {
        private const val DEFAULT_SIZE = 16
    }
}
