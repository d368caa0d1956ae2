package unnamed

import java.util.Date

data class QueueHistory(
    @field:JsonKey(value = "queueId")
    val queueId: Long = 0,

    @field:JsonKey(value = "serviceName")
    val serviceName: String = "",

    @field:JsonKey(value = "queueDateTime")
    val _queueDateTime: Date = Date(),

    @field:JsonKey(value = "queueStatus")
    val queueStatus: String = ""
) {
    val formattedQueueDateTime: String
        get() = formatDateTime(_queueDateTime)

    /**
     * Upper-cased so status checks ignore case; "done" and "Done" both make isDone true.
     */
    val normalizedStatus: String
        get() = queueStatus.uppercase()

    val isDone: Boolean
        get() = normalizedStatus == "DONE"

    val isEvaluation: Boolean
        get() = normalizedStatus == "EVALUATION"

}
