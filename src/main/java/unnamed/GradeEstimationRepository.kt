/*
 * Each call subscribes to a GradeEstimationApi request at once and returns a new LiveData that
 * gets at most one value: the list wrapped in a Resource2, or an EstimationUpdateResult. Both read
 * the answer's data text with Gson through parse.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The GPA estimation kept at the backend: the courses being taken, each with the grade the student
 * expects. Every call asks the backend again.
 */
class GradeEstimationRepository(private val api: GradeEstimationApi) {

    /** GET v1/students/grade_estimations; the data is null when the answer holds no list. */
    fun getGradeEstimations(): LiveData<Resource2<List<GradeEstimation>>> {
        val result = MutableLiveData<Resource2<List<GradeEstimation>>>()
        api.fetchGradeEstimations().subscribe({ response ->
            val estimations = response.data?.let { parse(it, Array<GradeEstimation>::class.java) }?.toList()
            result.postValue(Resource2(estimations, response.error, response.statusCode, false, Date(),
                estimations != null, DataSource2.NETWORK))
        }, { })
        return result
    }

    /** POST v1/students/grade_estimations with every course's estimated grade. */
    fun updateGradeEstimations(gradeEstimations: List<GradeEstimation>): LiveData<EstimationUpdateResult> {
        val result = MutableLiveData<EstimationUpdateResult>()
        api.submitGradeEstimations(gradeEstimations).subscribe({ response ->
            val message = response.data?.let { parse(it, UpdateMessage::class.java) }
            // The status code and error are passed on as received; the message is null when data
            // is absent or unreadable.
            result.postValue(EstimationUpdateResult(response.statusCode, message, response.error))
        }, { })
        return result
    }

    /**
     * Uses a new Gson on every call; any parse exception is swallowed and gives null.
     */
    private fun <T> parse(json: String, type: Class<T>): T? = try {
        Gson().fromJson(json, type)
    } catch (e: Exception) {
        null
    }
}

/** The answer to saving an estimation: its status [code], the backend's [data] on success, its [error] otherwise. */
class EstimationUpdateResult(val code: Int, val data: UpdateMessage?, val error: ApiError?)

/** A backend answer that only carries a message, {"message": "..."}. */
class UpdateMessage(@SerializedName("message") val message: String? = null)
