/*
 * Holds the private LiveData that an instructor's attendance-check screen works from. These are
 * the two progress flags, the attendee list with its header texts and empty state, and the outcome
 * of saving: a success message or an API error. The AttendanceRepository is the only source it is
 * given.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class MeetingAttendanceViewModel(
    private val attendanceRepository: AttendanceRepository
) : BaseViewModel() {

  /**
   * The two loading flags are kept separate so that the member list and the attendance save can
   * each show their own progress.
   */
  private val _state = State(
      memberLoading = MutableLiveData(),
      saveAttendanceLoading = MutableLiveData()
  )
  private val _members = MutableLiveData<List<MeetingAttendee>>()
  private val _attendanceId = MutableLiveData<Long>()
  private val _title = MutableLiveData<String?>()
  private val _subtitle = MutableLiveData<String?>()
  private val _isEmpty = MutableLiveData<Boolean>()
  private val _attendanceSuccessMessage = MutableLiveData<String>()
  private val _error = MutableLiveData<ApiErrorResponse?>()

  /**
   * Groups the two progress flags so they travel as one value.
   */
  data class State(
      val memberLoading: MutableLiveData<Boolean>,
      val saveAttendanceLoading: MutableLiveData<Boolean>
  )

}
