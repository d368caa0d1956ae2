/*
 * Holds the state for a profile screen backed by profile, notification and instructor
 * repositories. A nested State groups the screen-rendering stream with its loading flags, and
 * separate private LiveData streams typed as Any hold the results of profile, course, objective,
 * title and photo operations.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val notificationRepository: NotificationRepository,
    private val instructorRepository: InstructorRepository
) : BaseViewModel() {

    /**
     * Each property defaults to a new MutableLiveData, so every State() instance gets its own
     * independent streams. viewRendering carries Resource2 values, and the three Boolean flags
     * track menu loading, profile-image saving and profile-image deletion.
     */
    data class State(
        val viewRendering: MutableLiveData<Resource2<Any>> = MutableLiveData(),
        val menuLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val saveProfileImageLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val deleteProfileImageLoading: MutableLiveData<Boolean> = MutableLiveData()
    )

    /**
     * One State per view model instance, kept private.
     */
    private val _state = State()
    private val profileData = MutableLiveData<Any>()
    private val errorData = MutableLiveData<Any>()
    private val profileInfoData = MutableLiveData<Any>()
    private val publicProfileData = MutableLiveData<Any>()
    private val coursesData = MutableLiveData<Any>()
    private val objectiveData = MutableLiveData<Any>()
    private val addCourseResponse = MutableLiveData<Any>()
    private val editTitleResponse = MutableLiveData<Any>()
    private val photoResponse = MutableLiveData<Any>()
    private val photoDeleteResponse = MutableLiveData<Any>()

}
