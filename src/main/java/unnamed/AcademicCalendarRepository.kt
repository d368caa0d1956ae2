/*
 * Serves the academic calendar months through LiveData, answering first from a device cache kept
 * with Storo. loadMonths posts any unexpired cached months at once. It then asks the backend when
 * told to refresh or when nothing is cached. The backend answer is parsed with Gson using the
 * DateTypeAdapter and stored for one day, together with the time it was stored. fetchMonths runs
 * the request on the io scheduler and delivers its result on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.httpGet
import com.google.gson.GsonBuilder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import st.lowlevel.storo.Storo

/**
 * The academic calendar, month by month, from GET v1/calendars. The last answer is kept on the
 * device for a day and shown first, while a newer one is fetched.
 */
class AcademicCalendarRepository {

    /**
     * The months and the time they were saved are stored under separate keys, both expiring after
     * a day.
     */
    private val monthsKey = "academicCalendarCacheKey"
    private val updatedKey = "academicCalendarCacheDateTimeKey"

    /** The cached months at once when there are any; the backend's when [forceRefresh] is set or nothing is cached. */
    fun loadMonths(forceRefresh: Boolean): LiveData<Resource2<List<CalendarMonth>>> {
        val result = MutableLiveData<Resource2<List<CalendarMonth>>>()
        val cached = cachedMonths()
        if (cached != null) {
            // The cached answer is posted with its save time and tagged CACHE.
            result.postValue(Resource2(cached, null, null, forceRefresh, cachedDate(), null, DataSource2.CACHE))
        }
        // With a cache and no forced refresh, no request is made and observers get exactly one
        // value. A forced refresh with a cache gives two values: the cache first, then the
        // network.
        if (forceRefresh || cached == null) {
            fetchMonths().subscribe({ response ->
                val months = response.data?.let { parse(it) }
                // Only months that parsed are stored. An error or a malformed body leaves the
                // previous cache in place.
                if (months != null) {
                    Storo.put(monthsKey, months).setExpiry(1, TimeUnit.DAYS).execute()
                    Storo.put(updatedKey, Date()).setExpiry(1, TimeUnit.DAYS).execute()
                }
                // The network answer is posted even when it carries no months, so observers
                // receive its error and status code.
                result.postValue(Resource2(months, response.error, response.statusCode, cached != null, Date(),
                    months != null, DataSource2.NETWORK))
            }, { })
        }
        return result
    }

    private fun fetchMonths(): Single<ApiResponse> =
        Single.create<ApiResponse> { emitter ->
            RequestExecutor.execute("v1/calendars".httpGet()) { request, response, result ->
                ResponseParser.inspect(request, response)
                // Every answer is handed on as an ApiResponse, and the subscriber sorts out its
                // data or error.
                emitter.onSuccess(ResponseParser.parseResponse(response, result))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun cachedMonths(): List<CalendarMonth>? {
        // "!= false" treats an unknown result as expired, so a key that was never stored yields
        // null.
        if (Storo.hasExpired(monthsKey).execute() != false) return null
        return Storo.get(monthsKey, Array<CalendarMonth>::class.java).execute()?.toList()
    }

    private fun cachedDate(): Date? {
        if (Storo.hasExpired(updatedKey).execute() != false) return null
        return Storo.get(updatedKey, Date::class.java).execute()
    }

    /**
     * Any parse exception gives null, so a malformed body counts as no data.
     */
    private fun parse(json: String): List<CalendarMonth>? = try {
        GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter()).create()
            .fromJson(json, Array<CalendarMonth>::class.java)?.toList()
    } catch (e: Exception) {
        null
    }
}
