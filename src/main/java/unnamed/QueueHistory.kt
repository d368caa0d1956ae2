package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

data class QueueHistory(
    @field:SerializedName(value = "queueId")
    val queueId: Long = 0,

    @field:SerializedName(value = "serviceName")
    val serviceName: String = "",

    @field:SerializedName(value = "queueDateTime")
    val _queueDateTime: Date = Date(),

    @field:SerializedName(value = "queueStatus")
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

    // The names the history row (QueueHistoryView) reads: a row waiting for its rating can be
    // tapped to rate; a finished one is shown in the highlight colour.
    val id: Long
        get() = queueId

    val serviceTitle: String
        get() = serviceName

    val registerDate: String
        get() = formattedQueueDateTime

    val status: String
        get() = queueStatus

    val isClickable: Boolean
        get() = isEvaluation

    val isHighlighted: Boolean
        get() = isDone

}
