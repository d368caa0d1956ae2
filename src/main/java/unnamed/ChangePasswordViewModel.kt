/*
 * Runs a password change through the repository and reports the outcome on LiveData: loading is
 * raised before the call and cleared on each result, then a message or an error is posted.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class ChangePasswordViewModel(private val changePasswordRepository: PasswordRepository) : BaseViewModel() {

    val state = State(MutableLiveData())
    data class State(val changePasswordLoading: MutableLiveData<Boolean>) {
        val loading: MutableLiveData<Boolean> get() = changePasswordLoading
    }

    val message = MutableLiveData<String>()
    val error = MutableLiveData<ApiError>()

    fun changePassword(currentPassword: String, newPassword: String, confirmedPassword: String) {
        state.changePasswordLoading.postValue(true)
        this.changePasswordRepository.changePassword(currentPassword, newPassword, confirmedPassword).observeForever {
            state.changePasswordLoading.postValue(false)
            // A null result or missing data falls through to error, which then receives null when
            // the result itself is null.
            it?.data?.let { message ->
                this.message.postValue(message)
            } ?: run {
                this.error.postValue(it?.error)
            }
        }
    }

}
