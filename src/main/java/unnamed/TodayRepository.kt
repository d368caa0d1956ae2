/*
 * Builds the Today tab's two GET requests with Fuel. Each is handed to a helper, toHomeResource or
 * toHomeApiResponse3, together with the class its answer is read into, and comes back as live
 * data.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.httpGet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The Today tab's own data: a day's timeline (GET v1/today/timeline?date=) and the day's card (GET v1/today). */
class TodayRepository {

    /** The timeline of [date], [differDay] days from today. */
    fun getTimeline(date: Date, differDay: Int, isNetworkPreferred: Boolean): LiveData<Resource<Timeline>> {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. Locale.US
        // keeps the digits ASCII, and the date is written as year-month-day in the default time
        // zone.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
        return "v1/today/timeline".httpGet(listOf("date" to day, "differenceDay" to differDay))
            .toHomeResource(Timeline::class.java)
    }

    fun getToday(): LiveData<ApiResponse3<TodayCard>> =
        "v1/today".httpGet().toHomeApiResponse3(TodayCard::class.java)
}
