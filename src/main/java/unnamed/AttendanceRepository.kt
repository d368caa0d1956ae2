package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.httpGet
import com.google.gson.GsonBuilder
import java.util.Date

/** The student's class attendance, always from the backend. */
class AttendanceRepository {

    /** GET v3/classgroups/{classGroupId}/attendances; the answer's message is the error when it fails. */
    fun fetchAttendance(classGroupId: String): LiveData<Resource3<Attendance>> {
        val result = MutableLiveData<Resource3<Attendance>>()
        RequestExecutor.execute("${AppConfig.instance.accessToken}/v3/classgroups/$classGroupId/attendances".httpGet()) { request, response, fuelResult ->
            ResponseParser.inspect(request, response)
            val answer = ResponseParser.parseApiResponse2(response, fuelResult)
            val attendance = if (answer.message == null) {
                try {
                    GsonBuilder()
                        .registerTypeAdapterFactory(StringTypeAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                        .fromJson(answer.body, Attendance::class.java)
                } catch (e: Exception) {
                    null
                }
            } else null
            result.postValue(
                Resource3(attendance, if (attendance == null) answer else null, answer.code, false, Date(), attendance != null, DataSource2.NETWORK)
            )
        }
        return result
    }
}
