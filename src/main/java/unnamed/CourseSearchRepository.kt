/*
 * Fetches a semester's courses as a MediatorLiveData. If the network is not preferred and an
 * answer is stored, the result is set at once from the store. Otherwise a Fuel GET is attached,
 * its Array<Course> answer is mapped to a list, and every answer is passed on.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.github.kittinunf.fuel.httpGet
import java.util.Date

/**
 * The courses offered in a semester. Answers are kept for the session; a load that does not prefer
 * the network is answered from them when it can.
 */
class CourseSearchRepository {
    /**
     * Keyed by semester id, this map lives as long as the repository instance.
     */
    private val courses = mutableMapOf<Long, Resource2<List<Course>>>()

    /** GET v1/semesters/{semesterId}/courses */
    fun fetchCourses(semesterId: Long, isNetworkPreferred: Boolean): LiveData<Resource2<List<Course>>> {
        val result = MediatorLiveData<Resource2<List<Course>>>()
        val cached = courses[semesterId]
        if (!isNetworkPreferred && cached != null) {
            // The stored answer is re-marked as a finished, successful CACHE result. A missing
            // date becomes the current time.
            result.value = Resource2(cached.data, null, null, false, cached.date ?: Date(), true, DataSource2.CACHE)
            return result
        }
        // Only the data changes from array to list. The error, status, date and source are carried
        // over unchanged.
        val source = "v1/semesters/$semesterId/courses".httpGet().toResource(Array<Course>::class.java).map {
            Resource2<List<Course>>(it.data?.toList(), it.error, it.statusCode, it.isUpdating, it.date, it.isSuccessful, it.source)
        }
        result.addSource(source) { resource ->
            if (resource?.data != null) courses[semesterId] = resource
            // Every answer is passed on, including failures, so the caller sees errors.
            result.value = resource
        }
        return result
    }
}
