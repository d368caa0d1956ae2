package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * This class is an Android View Model class and it is responsible for holding the notification inbox screen states and data.
 */
class NotificationInboxViewModel(notificationInboxRepository: DualSourceRepository) :
    BaseViewModel() {
    /**
     * The loading flag and the render result live together; viewRenderingX carries a Resource
     * rather than an ApiResponse.
     */
    data class State(
        val notificationInboxLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val viewRenderingX: MutableLiveData<Resource<Any>> = MutableLiveData(),
    )

    val notificationInboxState = State()
    val studentUid = MutableLiveData<String>()
    val userDepartmentName = MutableLiveData<String>()
}
