/*
 * Every public call passes a StudentQueueApi Single and a parser to load, which subscribes at once
 * and posts one Resource2 to a new live data. Parsing uses one Gson set up with BooleanTypeAdapter
 * and the date pattern yyyy-MM-dd'T'HH:mm:ss, so dates in the answers must have that form.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.Date

/** The queue calls as RegQueueViewModel, HistoryViewModel and TerminalViewModel name their repository. */
typealias RegQRepository = QueueRepository

/** A row of the queue history as the history list and its view model name it. */
typealias QueueHistoryItem = QueueHistory

/**
 * A third name for QueueHistory.
 */
typealias RegQHistoryItem = QueueHistory

/**
 * The registration office queue of StudentQueueApi. Each call returns a new live data that gets
 * one Resource2: the parsed data on success, the backend's error otherwise.
 */
class QueueRepository(private val api: StudentQueueApi) {

    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(BooleanTypeAdapter())
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()

    fun getStudentQueue(studentCode: String): LiveData<Resource2<QueueResponseItem>> =
        load(api.fetchStudentQueue(studentCode)) { gson.fromJson(it, QueueResponseItem::class.java) }

    fun getRemainingQueue(queueId: Long): LiveData<Resource2<RemainingQueueItem>> =
        load(api.fetchRemainingQueues(queueId)) { gson.fromJson(it, RemainingQueueItem::class.java) }

    /** The same call as getRemainingQueue, made again on each queue hub push. */
    fun fetchQueue(queueId: Long): LiveData<Resource2<RemainingQueueItem>> = getRemainingQueue(queueId)

    /** Cancels ticket [queueId] for [result] (the reason) and [detail]; the data is the answer's text. */
    fun submit(queueId: Long, result: String, detail: String): LiveData<Resource2<String>> =
        load(api.cancelQueue(queueId, result, detail)) { it }

    /** Rates the service of ticket [queueId]; the data is the answer's text. */
    fun submitReview(queueId: Long, rate: Int, review: String): LiveData<Resource2<String>> =
        load(api.submitSurvey(queueId, rate, review)) { it }

    /**
     * The answer is a JSON array; an empty answer makes Gson return null, which becomes null data.
     */
    fun getHistory(studentCode: String): LiveData<Resource2<List<RegQHistoryItem>>> =
        load(api.fetchHistory(studentCode)) { gson.fromJson(it, Array<QueueHistory>::class.java)?.toList() }

    private fun <T> load(call: Single<ApiResponse>, parse: (String) -> T?): LiveData<Resource2<T>> {
        val result = MutableLiveData<Resource2<T>>()
        // Subscribing here sends the request as soon as the method is called, whether or not the
        // live data is observed.
        call.subscribe({ response ->
            val data = response.data?.let {
                try {
                    parse(it)
                } catch (e: Exception) {
                    // A parse failure, such as a date in another format, gives null data while the
                    // answer's error and status are still kept.
                    null
                }
            }
            // The flag after the date is data != null, so it is false whenever parsing gave
            // nothing.
            result.value = Resource2(data, response.error, response.statusCode, false, Date(), data != null, DataSource2.NETWORK)
        }, {
            // A failed call posts a Resource2 with no data, error or status at all.
            result.value = Resource2(null, null, null, false, Date(), false, DataSource2.NETWORK)
        })
        return result
    }
}
