/*
 * Lists an event's staff, adds staff through a QR invitation scanner, and deletes a tapped staff
 * member after a two-choice dialog. The view model's list, loading and latest-update observers all
 * feed a single staff management view. Tapping a staff member stores them in selectedStaff and
 * shows the dialog. Choosing the first label deletes that member, and any non-null message
 * afterwards clears the selection and reloads the list. A successful return from the scanner also
 * reloads the list.
 */
package edu.au.auspark.presentation.event.organizer.staff_management

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import edu.au.auspark.R
import edu.au.auspark.presentation.event.organizer.staff_management.qr_code_scanner.EventStaffInvitationQRCodeScannerActivity
import edu.au.auspark.widget.ProfileHeaderView
import unnamed.EventDetailViewModel2
import unnamed.PinLockActivity
import unnamed.UserItemDto
import unnamed.getViewModel
import unnamed.handleError
import unnamed.latestResource
import unnamed.latestText
import unnamed.loading
import whiz.u.library.widget.menu.menu_dialog_view.MenuSingleTitleDialogView as ChoiceDialogFragment
import whiz.u.library.widget.event.staff.EventStaffManagementActivityView

/**
 * Implements the dialog's click listener, so the choice dialog shown here reports back through
 * onChoiceSelected.
 */
class EventStaffManagementActivity : PinLockActivity(), ChoiceDialogFragment.DialogOnClickListener {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel(EventDetailViewModel2::class, null, null) }
    /**
     * Request code for the invitation scanner. The property name matches the onActivityResult
     * parameter, so that method needs the this qualifier to reach it.
     */
    private val requestCode = 991
    private val eventIdLazy = lazy { intent.getLongExtra("eventId", 0L) }
    /**
     * The staff member the open delete dialog applies to; null before any tap and after a message
     * arrives.
     */
    private var selectedStaff: UserItemDto? = null
    /**
     * Dialog labels, loaded from resources in onCreate before any dialog can be shown. Index 0
     * deletes and index 1 closes, and onChoiceSelected matches the choice by label text.
     */
    private lateinit var deleteChoiceItem: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_staff_management_activity)
        deleteChoiceItem = listOf(
            resources.getString(R.string.event_staff_management_delete_staff_delete),
            resources.getString(R.string.event_staff_management_delete_staff_close)
        )

        initToolbarAndActions()
        observeLatestState()
        observeStaffList()
        observeErrors()
        // Requires a non-null profile at creation, while later reloads fall back to an empty user
        // id.
        viewModel.listStaffs(false, profile!!.userId, getEventId())
    }

    private fun observeLatestState() {
        viewModel.state.latestText.observe(this, androidx.lifecycle.Observer {
            findViewById<EventStaffManagementActivityView>(R.id.eventTicketManagementView).setLatestTextUpdated(
                it
            )
        })
        viewModel.state.loading.observe(this, androidx.lifecycle.Observer {
            findViewById<EventStaffManagementActivityView>(R.id.eventTicketManagementView).setSwipeRefreshLayoutLoading(
                it
            )
        })
        // The latest text and the latest resource both feed the same label setter, so whichever
        // changed last is shown.
        viewModel.state.latestResource.observe(this, androidx.lifecycle.Observer {
            findViewById<EventStaffManagementActivityView>(R.id.eventTicketManagementView).setLatestTextUpdated(
                it
            )
        })
    }

    private fun observeStaffList() {
        viewModel.staffListLiveData.observe(this, androidx.lifecycle.Observer { staffList ->
            if (staffList != null) {
                findViewById<EventStaffManagementActivityView>(R.id.eventTicketManagementView).setStaffs(
                    eventStaffs = staffList,
                    onStaffClicked = {
                        this.selectedStaff = it
                        val builder = ChoiceDialogFragment.Builder()
                        builder.setHeader(resources.getString(R.string.event_staff_management_delete_staff_header))
                        builder.setChoices(deleteChoiceItem)
                        val dialog = builder.build()
                        dialog.show(supportFragmentManager, "dialogFragmentDeleteEventStaff")
                    }
                )
            }
        })
        // Any non-null message clears the selection and reloads the list with true as the first
        // argument, as pull-to-refresh does.
        viewModel.messageLiveData.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                selectedStaff = null
                viewModel.listStaffs(true, profile?.userId ?: "", getEventId())
            }
        })
    }

    private fun observeErrors() {
        viewModel.errorLiveData.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                handleError(it)
            }
        })
        viewModel.successLiveData.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                handleError(it)
            }
        })
    }

    private fun initToolbarAndActions() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.eventScreenBackground)
        findViewById<ProfileHeaderView>(R.id.profileHeaderView).applyWhiteTextColors()

        // Add opens the scanner for a result, and pull-to-refresh reloads the list.
        findViewById<EventStaffManagementActivityView>(R.id.eventTicketManagementView).setCallbacks(
            onAddStaffClicked = {
                val intent = Intent(this@EventStaffManagementActivity, EventStaffInvitationQRCodeScannerActivity::class.java)
                intent.putExtra("eventId", getEventId())
                startActivityForResult(intent, requestCode)
            },
            onRefresh = {
                viewModel.listStaffs(true, profile?.userId ?: "", getEventId())
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scanner result reloads the staff list, passing false as the first load
        // does.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            viewModel.listStaffs(false, profile?.userId ?: "", getEventId())
        }
    }

    override fun onChoiceSelected(choice: String) {
        // If no staff member is selected, an empty id is sent to deleteStaff.
        if (choice == deleteChoiceItem[0]) {
            viewModel.deleteStaff(getEventId(), selectedStaff?.id ?: "")
        } else if (choice == deleteChoiceItem[1]) {
            this.window.closeAllPanels()
        }
    }

    private fun getEventId() = eventIdLazy.value

}
