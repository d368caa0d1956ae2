/*
 * Serves a student's advising info through LiveData, keeping the last raw JSON answer in the
 * "student" preferences. advising emits the stored answer first, if it parses. It then fetches
 * from RemoteSource when asked to or when nothing is stored. A network answer that parses replaces
 * the stored one along with its save time, and the network result is always emitted, with or
 * without data.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.util.Date

/**
 * The advising of student [studentId]. The last answer is kept in the "student" preferences,
 * which logging out clears, so the screen has something to show while the network answers.
 */
class AdvisingRepository(
    private val studentId: String,
    private val remoteSource: RemoteSource,
    private val context: Context
) {
    private val gson = Gson()
    /**
     * A getter, so the preferences are fetched from the context on every use.
     */
    private val preferences get() = context.getSharedPreferences("student", Context.MODE_PRIVATE)
    /**
     * For student id "123" the keys are "advising123" and "advising123SavedAt".
     */
    private val cacheKey get() = "advising$studentId"

    /**
     * Emits the kept advising first, if any; then, when [isNetworkPreferred] or nothing is kept,
     * the network's answer, which replaces the kept one when it carries data.
     */
    fun advising(isNetworkPreferred: Boolean): LiveData<Resource2<AdvisingResult>> {
        val result = MutableLiveData<Resource2<AdvisingResult>>()
        val cached = readCache()
        if (cached != null) {
            result.value = Resource2(cached, null, null, isNetworkPreferred, cachedAt(), true, DataSource2.CACHE)
        }
        if (isNetworkPreferred || cached == null) {
            remoteSource.fetchAdvising(studentId).subscribe({ response ->
                val info = response.data?.let { parse(it) }
                // The raw JSON is stored as received and parsed again on read. The `!!` holds
                // because info is only non-null when data was present.
                if (info != null) writeCache(response.data!!)
                result.value = Resource2(info, response.error, response.statusCode, false, Date(), info != null, DataSource2.NETWORK)
            }, { error ->
                result.value = Resource2(null, null, null, false, Date(), false, DataSource2.NETWORK)
            })
        }
        return result
    }

    private fun parse(json: String): AdvisingInfo? = try {
        gson.fromJson(json, AdvisingInfo::class.java)
    } catch (e: Exception) {
        null
    }

    private fun readCache(): AdvisingInfo? = preferences.getString(cacheKey, null)?.let { parse(it) }

    /**
     * Without a saved timestamp, the current time is reported.
     */
    private fun cachedAt(): Date = Date(preferences.getLong(cacheKey + "SavedAt", System.currentTimeMillis()))

    private fun writeCache(json: String) {
        // apply writes the change asynchronously.
        preferences.edit().putString(cacheKey, json).putLong(cacheKey + "SavedAt", System.currentTimeMillis()).apply()
    }
}
