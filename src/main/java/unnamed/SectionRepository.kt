/*
 * Two maps keep the last answer with data, one per course and one per semester and course pair.
 * cachedOrLoad either serves from a map or loads through toResource and stores what arrives. The
 * section detail is always loaded, and nothing is ever removed from the maps.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.github.kittinunf.fuel.httpGet
import java.util.Date

/**
 * The sections of a course in a semester and the course's prerequisites. Answers are kept for the
 * session; a load that does not prefer the network is answered from them when it can.
 */
class SectionRepository {
    private val prerequisites = mutableMapOf<Long, Resource2<List<Prerequisite>>>()
    /**
     * Keyed by semester and course, so the same course in two semesters is kept twice.
     */
    private val sections = mutableMapOf<Pair<Long, Long>, Resource2<List<Section>>>()

    /** GET v1/courses/{courseId}/prerequisites */
    fun getPrerequisites(courseId: Long, isNetworkPreferred: Boolean): LiveData<Resource2<List<Prerequisite>>> =
        cachedOrLoad(prerequisites, courseId, isNetworkPreferred) {
            "v1/courses/$courseId/prerequisites".httpGet().toResource(Array<Prerequisite>::class.java).asList()
        }

    /** GET v1/semesters/{semesterId}/courses/{courseId}/sections */
    fun getSections(semesterId: Long, courseId: Long, isNetworkPreferred: Boolean): LiveData<Resource2<List<Section>>> =
        cachedOrLoad(sections, semesterId to courseId, isNetworkPreferred) {
            "v1/semesters/$semesterId/courses/$courseId/sections".httpGet().toResource(Array<Section>::class.java).asList()
        }

    /** GET v1/semesters/{semesterId}/courses/{courseId}/sections/{sectionId} */
    fun fetchSectionDetail(semesterId: Long, courseId: Long, sectionId: Long): LiveData<Resource2<Section>> =
        "v1/semesters/$semesterId/courses/$courseId/sections/$sectionId".httpGet().toResource(Section::class.java)

    private fun <K, T> cachedOrLoad(
        cache: MutableMap<K, Resource2<T>>,
        key: K,
        isNetworkPreferred: Boolean,
        load: () -> LiveData<Resource2<T>>
    ): LiveData<Resource2<T>> {
        val cached = cache[key]
        val result = MediatorLiveData<Resource2<T>>()
        // A cached copy is used only when the caller allows it. With isNetworkPreferred the
        // network is asked even if a copy exists.
        if (!isNetworkPreferred && cached != null) {
            // Served as a fresh success from CACHE with the old error and status removed. It keeps
            // the old date, or uses now if there is none.
            result.value = Resource2(cached.data, null, null, false, cached.date ?: Date(), true, DataSource2.CACHE)
            return result
        }
        val source = load()
        result.addSource(source) { resource ->
            if (resource?.data != null) cache[key] = resource
            result.value = resource
        }
        return result
    }

    private fun <T> LiveData<Resource2<Array<T>>>.asList(): LiveData<Resource2<List<T>>> = map {
        // Turns the array Gson read into a list and keeps every other field; null data stays null.
        Resource2<List<T>>(it.data?.toList(), it.error, it.statusCode, it.isUpdating, it.date, it.isSuccessful, it.source)
    }
}
