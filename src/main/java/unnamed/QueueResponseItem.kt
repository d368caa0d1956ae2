package unnamed

/**
 * The student's ticket of the registration office queue, as GET
 * <queue>/api/v1/student/queues/{studentCode} returns it: [name] is the service queued for;
 * when [isRemaining] the number to show is the remaining-queue's.
 */
data class QueueResponseItem(
    val id: Long = 0,
    val name: String = "",
    val queueNumber: String = "",
    val queueCode: String = "",
    val isRemaining: Boolean = false
)

/**
 * Where a ticket stands, as GET <queue>/api/v1/student/remaining-queues/{id} returns it:
 * [pendingNumber] people are ahead; once [isCalled], [queueNumber] is the number called and
 * [isTerminal] tells that the student is at terminal [connectionId].
 */
data class RemainingQueueItem(
    val isTerminal: Boolean = false,
    val connectionId: String = "",
    val remainingNumber: Int = 0,
    val pendingNumber: Int = 0,
    val isCalled: Boolean = false,
    val queueNumber: String = ""
)
