/*
 * Fetches one class group's attendance and exposes it through LiveData. loadAttendance raises the
 * loading flag and observes the repository result forever. Each response clears the flag and sends
 * either the data to attendance or the error to errorMessage.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class AttendanceViewModel(
        private val attendanceRepository: AttendanceRepository
) : BaseViewModel() {
    data class State(
            val attendanceLoading: MutableLiveData<Boolean>
    )

    val attendanceState: State =
            State(
                    attendanceLoading = MutableLiveData()
            )

    val attendance = MutableLiveData<Attendance>()
    private val refreshedAttendance = MutableLiveData<Attendance>()
    val errorMessage = MutableLiveData<ErrorInfo>()


    fun loadAttendance(classGroupId: String) {
        attendanceState.attendanceLoading.value = true
        attendanceRepository.fetchAttendance(classGroupId)
                .observeForever { apiResponse ->
                    attendanceState.attendanceLoading.value = false
                    apiResponse?.data?.let {
                        attendance.value = it
                    }
            ?: {
                errorMessage.value = apiResponse.error
            }()
        }
    }
}
