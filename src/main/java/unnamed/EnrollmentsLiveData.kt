/*
 * Does its work in the constructor. It reads the cache synchronously and then may subscribe to the
 * backend's previous-semesters request, so simply building the object starts the fetch. Each
 * outcome is posted as a Resource2 marked CACHE or NETWORK.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import java.util.Date

/**
 * Every semester's enrollment, newest first. A cached list is published at once; the backend is
 * asked when [forceRefresh] is set or nothing is cached, and its list replaces the cached one.
 */
class EnrollmentsLiveData(repository: ContentRepository, forceRefresh: Boolean) :
    LiveData<Resource2<List<Schedule>>>() {

    init {
        val cached = repository.localSource.enrollments
        if (cached != null) {
            postValue(Resource2<List<Schedule>>(cached, null, null, forceRefresh, null, null, DataSource2.CACHE))
        }
        // For example, a cached list with forceRefresh false posts once and asks the backend
        // nothing. With no cache, the backend is always asked.
        if (forceRefresh || cached == null) {
            repository.remoteSource.fetchPreviousSemesters().subscribe({ response ->
                val enrollments = response.data?.let { parse(it) }
                if (enrollments != null) {
                    // Only a list that parsed is saved, so a failed answer leaves the old cache
                    // untouched.
                    repository.localSource.saveEnrollments(enrollments)
                }
                postValue(Resource2<List<Schedule>>(enrollments, response.error, response.statusCode, cached != null, Date(),
                    enrollments != null, DataSource2.NETWORK))
            }, {
                // A thrown error posts no data and no error. It passes false where a parsed list
                // would pass true, and the source is NETWORK.
                postValue(Resource2<List<Schedule>>(null, null, null, cached != null, Date(),
                    false, DataSource2.NETWORK))
            })
        }
    }

    private fun parse(json: String): List<Schedule>? = try {
        GsonBuilder()
            .registerTypeAdapterFactory(StringTypeAdapterFactory())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
            .fromJson(json, Array<Schedule>::class.java)
            ?.toList()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
