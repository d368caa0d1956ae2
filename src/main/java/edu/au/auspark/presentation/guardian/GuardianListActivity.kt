/*
 * Shows a list of guardians and lets the user pair, unpair or decline each one after confirming in
 * an alert. onCreate sets the layout and wires the list view's refresh and row-click callbacks. It
 * then subscribes to the view model's loading, result and error LiveData and starts the first
 * load. A row click opens a status dialog fragment, which calls back into this activity's
 * GuardianActionListener methods. Each confirmed action goes to the view model, and its success
 * alert reloads the list when OK is tapped.
 */
package edu.au.auspark.presentation.guardian

import android.os.Bundle
import androidx.lifecycle.Observer
import edu.au.auspark.R
import kotlinx.android.synthetic.main.activity_guardian_list.view2
import org.jetbrains.anko.alert
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.GuardianListStatusDialogFragment as GuardianStatusDialogFragment
import unnamed.GuardianViewModel
import unnamed.PinLockActivity
import unnamed.showApiError
import whiz.u.library.widget.guardian_list.GuardianListActivityView

class GuardianListActivity : PinLockActivity(), GuardianStatusDialogFragment.GuardianActionListener {
    /**
     * Closing the status dialog needs no work here, so the list stays as it is.
     */
    override fun onClose() {
    }

    /**
     * Only the positive button forwards the guardian's user id to the view model; Cancel does
     * nothing. The full name is used only in the confirmation message.
     */
    override fun onUnpair(guardianUserId: String, guardianFullName: String) {
        alert {
            message = resources.getString(
                R.string.guardian_unpair_confirmation_message,
                guardianFullName
            )
            negativeButton(resources.getString(R.string.general_alertchoice_cancel)) { }
            positiveButton(resources.getString(R.string.guardian_unpair_button)) {
                viewModel.unpairGuardian(guardianUserId)
            }
        }.show()
    }

    /**
     * Same confirm-then-act pattern as onUnpair, but it ends in declineGuardian.
     */
    override fun onDecline(guardianUserId: String, guardianFullName: String) {
        alert {
            message = resources.getString(
                R.string.guardian_decline_confirmation_message,
                guardianFullName
            )
            negativeButton(resources.getString(R.string.general_alertchoice_cancel)) { }
            positiveButton(resources.getString(R.string.guardian_decline_button)) {
                viewModel.declineGuardian(guardianUserId)
            }
        }.show()
    }

    /**
     * Same confirm-then-act pattern, ending in pairGuardian.
     */
    override fun onPair(guardianUserId: String, guardianFullName: String) {
        alert {
            message = resources.getString(
                R.string.guardian_pair_confirmation_message,
                guardianFullName
            )
            negativeButton(resources.getString(R.string.general_alertchoice_cancel)) { }
            positiveButton(resources.getString(R.string.guardian_pair_button)) {
                viewModel.pairGuardian(guardianUserId)
            }
        }.show()
    }

    /**
     * Koin creates the view model lazily on first access, passing the profile's user id. When
     * profile or its userId is null, an empty string is passed instead.
     */
    val viewModel: GuardianViewModel by viewModel() {
        parametersOf(profile?.userId ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guardian_list)
        // Callbacks are wired before loadGuardians runs, so a refresh or row click works as soon
        // as rows appear.
        setUpListeners()

        observeState()
        observeResults()
        observeErrors()

        viewModel.loadGuardians()
    }

    /**
     * Pull-to-refresh reloads the whole list. A row click opens the status dialog with that row's
     * id, name and status, under a fixed fragment tag.
     */
    fun setUpListeners() {
        view2.setListeners(
            onRefresh = { viewModel.loadGuardians() },
            onGuardianClicked = { userId, guardianName, status ->
                GuardianStatusDialogFragment.newInstance(userId, guardianName, status)
                    .show(supportFragmentManager, "GuardianListStatusDialog")
            }
        )
    }

    fun observeState() {
        viewModel.state.listLoading.observe(this, Observer { isLoading ->
            view2.setSwipeRefreshLayoutLoading(isLoading)
        })

        // The three action loaders share one loadingDialog, so whichever loader reports false last
        // dismisses it. A null value counts as not loading and also dismisses it.
        for (loader in listOf(
            viewModel.state.pairLoading,
            viewModel.state.unpairLoading,
            viewModel.state.declineLoading
        )) {
            loader.observe(this, Observer { isLoading ->
                if (isLoading == true) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            })
        }

        // Null renderings are skipped, so the updated-time label changes only when a value
        // arrives.
        viewModel.state.viewRendering.observe(this, Observer { viewRendering ->
            if (viewRendering != null) {
                view2.setUpdatedTime(viewRendering)
            }
        })
    }

    fun observeResults() {
        viewModel.guardians.observe(this, Observer { guardians ->
            if (guardians != null) {
                // The view model turns raw guardians into display rows before the view gets them;
                // a null list leaves the current rows in place.
                val guardianRows = viewModel.buildGuardianRows(guardians)
                view2.setGuardians(guardianRows)
            }
        })

        // The emitted value is unused: any emission shows the success alert. The list reloads only
        // when OK is tapped, not when the alert is dismissed another way.
        viewModel.pairResult.observe(this, Observer { pairResult ->
            alert {
                message = resources.getString(R.string.guardian_paired_success)
                positiveButton(android.R.string.ok) {
                    // reload list to update the page
                    viewModel.loadGuardians()
                }
            }.show()
        })

        viewModel.unpairResult.observe(this, Observer { unpairResult ->
            alert {
                message = resources.getString(R.string.guardian_unpaired_success)
                positiveButton(android.R.string.ok) {
                    // reload list to update the page
                    viewModel.loadGuardians()
                }
            }.show()
        })

        viewModel.declineResult.observe(this, Observer { declineResult ->
            alert {
                message = resources.getString(R.string.guardian_decline_success)
                positiveButton(android.R.string.ok) {
                    // reload list to update the page
                    viewModel.loadGuardians()
                }
            }.show()
        })
    }

    fun observeErrors() {
        // All four error streams share one handler. Null errors are ignored, and any non-null
        // error is passed to showApiError.
        for (error in listOf(
            viewModel.listError,
            viewModel.pairError,
            viewModel.unpairError,
            viewModel.declineError
        )) {
            error.observe(this, Observer { apiError ->
                apiError?.let {
                    showApiError(it)
                }
            })
        }
    }
}
