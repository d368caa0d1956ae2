package unnamed

class ChangePasswordViewModel(private val changePasswordRepository: PasswordRepository) : BaseViewModel() {

    val state = State(le())
    data class State(val changePasswordLoading: le<Boolean>)

    val message = le<String>()
    val error = le<ApiError>()

    fun changePassword(currentPassword: String, newPassword: String, confirmedPassword: String) {
        state.changePasswordLoading.n(true)
        this.changePasswordRepository.changePassword(currentPassword, newPassword, confirmedPassword).i {
            // Cleared before branching, so loading resets whether a message or an error follows.
            state.changePasswordLoading.n(false)
            it?.data?.let { message ->
                this.message.n(message)
            } ?: run {
                // With a null response, the posted error is null as well.
                this.error.n(it?.error)
            }
        }
    }

}
