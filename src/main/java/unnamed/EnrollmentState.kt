package unnamed

import androidx.lifecycle.MutableLiveData

/** Whether a semester's enrollment is being loaded, for EnrollmentViewModel3's screen. */
data class EnrollmentState(val loading: MutableLiveData<Boolean>)
