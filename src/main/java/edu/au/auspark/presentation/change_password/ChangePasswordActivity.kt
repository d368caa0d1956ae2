/*
 * Hosts a change-password form whose listener passes the three entered passwords to the view
 * model, while LiveData observers react with a loading dialog, a success alert or error handling.
 * The back button and the profile header's callback both go through one handler, which closes at
 * once if the form is empty and otherwise asks first.
 */
package edu.au.auspark.presentation.change_password

import android.os.Bundle
import edu.au.auspark.R
import kotlinx.android.synthetic.main.activity_change_password.*
import unnamed.ChangePasswordViewModel
import androidx.lifecycle.Observer
import unnamed.PinLockActivity
import unnamed.alert
import unnamed.getViewModel
import unnamed.handleError

/**
 * A screen for display change password form to let user reset their password.
 */
class ChangePasswordActivity : PinLockActivity() {

    /**
     * Lazy without locking; it is first read in onCreate.
     */
    private val viewModel: ChangePasswordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(ChangePasswordViewModel::class, null, null)
    }

    override fun onBackPressed() {
        handleBackRequest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        setupCallbacks()
        // Observers are bound to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        observeLoading()
        observeChangeResult()
        observeErrors()
    }

    private fun handleBackRequest() {
        if (changePasswordGroup.allFieldsEmpty()) {
            finish()
        } else {
            // Ask before discarding what the user has typed
            alert {
                setTitle(resources.getString(R.string.general_alertmessage_ask_before_leave_title))
                setMessage(resources.getString(R.string.general_alertmessage_ask_before_leave_message))
                positiveButton(android.R.string.ok) { finish() }
                // Cancel only closes the dialog, keeping the typed input.
                negativeButton(android.R.string.cancel) { }
            }.show()
        }
    }

    private fun setupCallbacks() {
        changePasswordGroup.setChangePasswordListener { currentPassword, newPassword, confirmedPassword ->
            viewModel.changePassword(currentPassword, newPassword, confirmedPassword)
        }
        profileHeaderView.bindProfile {
            handleBackRequest()
        }
    }

    private fun observeChangeResult() {
        // Any emitted value counts as success; its content is ignored and OK closes the screen.
        viewModel.message.observe(this, Observer {
            alert(resources.getString(R.string.change_password_password_has_been_changed)) {
                positiveButton(android.R.string.ok) { finish() }
            }.show()
        })
    }

    private fun observeErrors() {
        viewModel.error.observe(this, Observer {
            // A null error is skipped, so clearing the error shows nothing.
            if (it != null) {
                handleError(this, it)
            }
        })
    }

    private fun observeLoading() {
        viewModel.state.loading.observe(this, Observer {
            // A null loading value counts as not loading and dismisses the dialog.
            if (it == true) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })
    }

}
