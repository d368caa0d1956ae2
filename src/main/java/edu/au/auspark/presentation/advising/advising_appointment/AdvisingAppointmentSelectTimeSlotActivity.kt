/*
 * Shows the advising time slots for one appointment and lets the signed-in user book, swap or
 * cancel a slot through confirmation dialogs. onCreate builds the view and registers every
 * observer before the first loadSlots call. Each sessions emission is flattened into sessionItems,
 * a list of date header items each followed by that date's slot items, and handed to timeSlotView.
 * onSlotClicked reads the same list to find the user's current booking. Each successful book or
 * cancel, and each pull-to-refresh, reloads the slots and sets RESULT_OK for the calling screen.
 */
package edu.au.auspark.presentation.advising.advising_appointment

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import edu.au.auspark.R
import kotlinx.android.synthetic.main.activity_advising_appointment_select_time_slot.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AdvisingSession
import unnamed.AdvisingSlot
import unnamed.AlertDialogFactory
import unnamed.AppointmentViewModel
import unnamed.BookingStatus
import unnamed.CancelCloseListener
import unnamed.ConfirmCloseListener
import unnamed.PinLockActivity
import unnamed.SlotListAdapter
import unnamed.SwapCloseListener
import unnamed.showError
import unnamed.toAppointmentTime
import unnamed.trimSeconds

class AdvisingAppointmentSelectTimeSlotActivity : PinLockActivity() {
    private val viewModel: AppointmentViewModel by viewModel()
    /**
     * A missing extra gives an empty title rather than null.
     */
    private val title: String by lazy { intent.getStringExtra("title") ?: "" }
    /**
     * A missing extra gives 0, and that value is what loadSlots, book and cancel then receive.
     */
    private val appointmentId: Long by lazy { intent.getLongExtra("appointmentId", 0L) }
    /**
     * Rebuilt whenever the sessions data changes, and read again in onSlotClicked to detect an
     * existing booking by this user.
     */
    private val sessionItems = mutableListOf<SlotListAdapter.ScheduleItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advising_appointment_select_time_slot)
        setupView()
        observeLoadingState()
        observeSessions()
        observeAlerts()

        // Runs after the observers are attached, so the first result, loading state or error
        // reaches them.
        viewModel.loadSlots(appointmentId)
    }

    private fun setupView() {
        // Only student clicks are handled here. A refresh also sets RESULT_OK, so the caller is
        // flagged even if nothing was booked.
        timeSlotView.setupView(
            context = this,
            title = title,
            advisingDate = null,
            onReFresh = {
                viewModel.loadSlots(appointmentId)
                setResult(Activity.RESULT_OK)
            },
            onProfessorClicked = { /* NOP */ },
            onStudentClicked = ::onSlotClicked,
            onStudentImageClicked = { /* NOP */ }
        )
    }

    private fun observeSessions() {
        viewModel.appointments.observe(this, Observer { data ->
            data?.let {
                // Cleared first so that a repeated emission replaces the list instead of appending
                // duplicate rows.
                sessionItems.clear()
                it.forEach { session ->
                    session.slots.forEach { slot -> slot.date = session.date }
                    // The header item carries only a date and no slot. Its slot items follow it,
                    // keeping dates in list order.
                    sessionItems.add(SlotListAdapter.ScheduleItem(date = session.date))
                    sessionItems.addAll(session.slots.map { slot ->
                        SlotListAdapter.ScheduleItem(advisingSlot = slot,
                                advisingSession = session)
                    })
                }
                timeSlotView.setAdapterAdvisingSessions(sessionItems)
            }
        })
        // Success of a book is handled like a refresh: reload, and mark the result OK for the
        // caller.
        viewModel.bookMessage.observe(this, Observer {
            it?.let {
                viewModel.loadSlots(appointmentId)
                setResult(Activity.RESULT_OK)
            }
        })
        viewModel.cancelMessage.observe(this, Observer {
            it?.let {
                viewModel.loadSlots(appointmentId)
                setResult(Activity.RESULT_OK)
            }
        })
    }

    private fun observeAlerts() {
        // The slot, book and cancel error streams share one handler, and any non-null error is
        // shown.
        listOf(viewModel.slotsError, viewModel.bookError, viewModel.cancelError)
                .forEach { lvData ->
                    lvData.observe(this, Observer { apiError ->
                        apiError?.let {
                            this@AdvisingAppointmentSelectTimeSlotActivity.showError(apiError)
                        }
                    })
                }
    }

    private fun observeLoadingState() {
        viewModel.state.lastUpdated.observe(this, Observer {
            it?.let { timeSlotView.setLastUpdateText(it) }
        })
        viewModel.state.isLoading.observe(this, Observer { isLoading ->
            timeSlotView.setSwipeRefreshLoading(isLoading)
        })
        // Only an exact true shows the dialog. False or null dismisses it.
        viewModel.state.showDialog.observe(this, Observer {
            if (it == true) loadingDialog.show() else loadingDialog.dismiss()
        })
    }

    /**
     * Chooses a dialog by slot state. A booked slot whose student id matches the profile id gets
     * cancel. An available slot gets swap or plain booking. Any other status gets no dialog.
     */
    fun onSlotClicked(advisingSlot: AdvisingSlot, advisingSession: AdvisingSession) {
        // slot is ALREADY BOOKED BY ME, so set to remove
        if (advisingSlot.status == BookingStatus.BOOKED.status &&
                advisingSlot.student?.id == profile?.id) {
            AlertDialogFactory.create(this) {
                setTitle(resources.getString(R.string.advising_appointment_booking_cancel_title))
                setMessage(
                        resources.getString(R.string.advising_appointment_booking_cancel_message,
                                advisingSession.date?.toAppointmentTime(),
                                advisingSlot.startTime.trimSeconds(),
                                advisingSlot.endTime.trimSeconds()))
                setPositiveButton(resources.getString(R.string.general_alertchoice_confirm)) { _ ->
                    viewModel.cancel(appointmentId, advisingSession.id, advisingSlot.slotId)
                }
                setNegativeButton(resources.getString(R.string.close), CancelCloseListener)
            }.show()
            // Ends here so a cancel click never also reaches the booking branch.
            return
        }
        // slot is AVAILABLE, can book if clicked
        if (advisingSlot.status == BookingStatus.AVAILABLE.status) {
            // singleOrNull gives null when no item matches or when more than one does. For
            // example, two matching items lead to the plain confirm dialog, not the swap dialog.
            val alreadyBockedSlot = sessionItems.singleOrNull {
                it.advisingSlot?.student?.id == profile?.id
            }
            // request swap
            if (alreadyBockedSlot != null) {
                AlertDialogFactory.create(this) {
                    setTitle(resources.getString(R.string.advising_appointment_booking_swap_title))
                    // The first three arguments describe the held slot, and the last three
                    // describe the clicked one.
                    setMessage(
                            resources.getString(R.string.advising_appointment_booking_swap_message,
                                    alreadyBockedSlot.advisingSlot?.date?.toAppointmentTime(),
                                    alreadyBockedSlot.advisingSlot?.startTime?.trimSeconds(),
                                    alreadyBockedSlot.advisingSlot?.endTime?.trimSeconds(),
                                    advisingSession.date?.toAppointmentTime(),
                                    advisingSlot.startTime.trimSeconds(),
                                    advisingSlot.endTime.trimSeconds()))
                    // A swap sends the same book call as a new booking. No cancel for the held
                    // slot is sent from here.
                    setPositiveButton(resources.getString(R.string.general_alertchoice_confirm)) { _ ->
                        viewModel.book(appointmentId, advisingSession.id, advisingSlot.slotId)
                    }
                    // Each dialog kind passes its own close listener: cancel, swap or confirm.
                    setNegativeButton(resources.getString(R.string.close), SwapCloseListener)
                }.show()
            } else {
                // not request swap
                AlertDialogFactory.create(this) {
                    setTitle(resources.getString(R.string.advising_appointment_booking_confirm_title))
                    setMessage(
                            resources.getString(R.string.advising_appointment_booking_confirm_message,
                                    advisingSession.date?.toAppointmentTime(),
                                    advisingSlot.startTime.trimSeconds(),
                                    advisingSlot.endTime.trimSeconds()))
                    setPositiveButton(resources.getString(R.string.general_alertchoice_confirm)) { _ ->
                        viewModel.book(appointmentId, advisingSession.id, advisingSlot.slotId)
                    }
                    setNegativeButton(resources.getString(R.string.close), ConfirmCloseListener)
                }.show()
            }

            return
        }
    }
}
