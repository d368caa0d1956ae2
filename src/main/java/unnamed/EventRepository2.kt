/*
 * Each public call hands an EventApi request to load, which subscribes at once and posts one
 * Resource3 whose data is the body parsed by Gson. All three calls share parse, so the date format
 * and StringTypeAdapterFactory apply to every answer.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.Date

/**
 * The event staff's repository: the events of an organization they work at, an event's staff
 * menu and its attendee summary. Like the other event repositories, each call returns a new
 * LiveData that gets the one answer of its request.
 */
class EventRepository2(private val remoteSource: EventApi) {

    /**
     * The list comes from fetchPublisherEvents for the organization and type, read from a JSON
     * array.
     */
    fun getStaffs(organizationId: String, type: String): LiveData<Resource3<List<Event>>> =
        load(remoteSource.fetchPublisherEvents(organizationId, type)) { parse(it, Array<Event>::class.java)?.toList() }

    fun fetchItemsById(eventId: Long): LiveData<Resource3<List<MenuItem2>>> =
        load(remoteSource.fetchEventMenus(eventId)) { parse(it, Array<MenuItem2>::class.java)?.toList() }

    fun event(eventId: Long): LiveData<Resource3<EventInfo>> =
        load(remoteSource.fetchAttendeeSummary(eventId)) { parse(it, EventInfo::class.java) }

    private fun <T> load(request: Single<ApiResponse2>, read: (String?) -> T?): LiveData<Resource3<T>> {
        val liveData = MutableLiveData<Resource3<T>>()
        // A failed request posts nothing, as in the other event repositories.
        request.subscribe({ response ->
            liveData.postValue(Resource3(read(response.body), response, response.message, false, Date(), true, DataSource2.NETWORK))
        }, {})
        return liveData
    }

    /**
     * A body that is null or fails to parse gives null data, while the raw response still arrives;
     * the exception is only printed.
     */
    private fun <T> parse(body: String?, type: Class<T>): T? = try {
        GsonBuilder()
            .registerTypeAdapterFactory(StringTypeAdapterFactory())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
            .fromJson(body, type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
