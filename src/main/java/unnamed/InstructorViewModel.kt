/*
 * Holds LiveData for an instructor's advisee list and academic status, each paired with an Int
 * LiveData. State groups a view-rendering resource and two loading flags. The repository is a
 * plain constructor parameter, not a stored property.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class InstructorViewModel(
    instructorRepository: InstructorRepository
) : BaseViewModel() {

    data class State(
        val viewRendering: MutableLiveData<Resource<Any>> = MutableLiveData(),
        val adviseeLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val academicStatusLoading: MutableLiveData<Boolean> = MutableLiveData()
    )

    private val state = State()

    private val advisees = MutableLiveData<List<InstructorAdvisee>>()
    private val adviseeListUpdated = MutableLiveData<Int>()

    private val academicStatus = MutableLiveData<InstructorAcademicStatus>()
    private val academicStatusUpdated = MutableLiveData<Int>()

}
