/*
 * Each step sets its own flag before its request and clears it when the answer arrives: isLoading
 * for the terms and isSaving for the id card, so the screen can tell the two steps apart. Failures
 * of both steps go to the one errors live data.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Confirms the student's personal information in two steps: [confirm] records that the terms
 * were accepted and then raises [submitEvent]; the screen answers with [submitCitizenId], whose
 * success raises [completeEvent] with the updated profile.
 */
class PersonalInformationViewModel(
    private val repository: PersonalInformationRepository
) : BaseViewModel() {

    data class LoadingState(
        val isLoading: MutableLiveData<Boolean>,
        val isSaving: MutableLiveData<Boolean>
    )

    val loadingState = LoadingState(MutableLiveData(), MutableLiveData())
    val submitEvent = MutableLiveData<UserSettingResponse2>()
    val completeEvent = MutableLiveData<StudentProfile>()
    val errors = MutableLiveData<ApiError?>()

    fun confirm() {
        loadingState.isLoading.value = true
        /**
         * Each call attaches a new observer to a new live data, so calling again sends the request
         * again.
         */
        repository.acceptTermsAndConditions().observeForever {
            loadingState.isLoading.value = false
            it?.data?.let { settings ->
                submitEvent.value = settings
            } ?: run {
                // This branch runs when the answer has no data; the error posted may itself be
                // null.
                errors.value = it?.error
            }
        }
    }

    fun submitCitizenId(citizenId: String, laserCode: String?, issuedDate: String, expiryDate: String) {
        loadingState.isSaving.value = true
        repository.submitCitizenId(citizenId, laserCode, issuedDate, expiryDate).observeForever {
            loadingState.isSaving.value = false
            it?.data?.let { profile ->
                completeEvent.value = profile
            } ?: run {
                errors.value = it?.error
            }
        }
    }
}
