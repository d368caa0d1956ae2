package unnamed

import androidx.lifecycle.MutableLiveData as le

class ChangePasswordViewModel(private val changePasswordRepository: PasswordRepository) : BaseViewModel() {

    val state = State(le())
    data class State(val changePasswordLoading: le<Boolean>) {
        val loading: le<Boolean> get() = changePasswordLoading
    }

    val message = le<String>()
    val error = le<ApiError>()

    fun changePassword(currentPassword: String, newPassword: String, confirmedPassword: String) {
        state.changePasswordLoading.postValue(true)
        this.changePasswordRepository.changePassword(currentPassword, newPassword, confirmedPassword).observeForever {
            // Cleared before branching, so loading resets whether a message or an error follows.
            state.changePasswordLoading.postValue(false)
            it?.data?.let { message ->
                this.message.postValue(message)
            } ?: run {
                // With a null response, the posted error is null as well.
                this.error.postValue(it?.error)
            }
        }
    }

}
