/*
 * Runs a student's registration queue screen. It loads the queue for the profile's userId, and
 * when that queue arrives it loads the remaining-queue status for its id. Each status swaps a
 * terminal or a waiting fragment into flContainer, built from both the stored queue and the
 * status. A queue error shows the list fragment instead. The loading dialog is driven by two
 * loading flags.
 */
package edu.au.auspark.presentation.regq.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import edu.au.auspark.R
import java.util.Date
import unnamed.ListFragment
import unnamed.PinLockActivity
import unnamed.QueueResponseItem
import unnamed.QueueViewModel
import unnamed.RegQQueueFragment
import unnamed.RegQTerminalFragment
import unnamed.RemainingQueueItem
import unnamed.formatDateTime
import unnamed.getViewModel
import unnamed.showError
import unnamed.toGmtDate

class RegQMainActivity : PinLockActivity() {

    private val viewModel: QueueViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel(QueueViewModel::class, null, null) }
    /**
     * Empty string when there is no profile or userId.
     */
    private val userId by lazy { profile?.userId ?: "" }

    /**
     * Filled by the queue observer and read by the remaining-queue observer, so a status that
     * arrives while this is null shows no fragment.
     */
    private var registrationData: QueueResponseItem? = null
    private var registrationStatus: RemainingQueueItem? = null

    /**
     * Implemented by the fragments' hosts. Those that override only onRegistrationSelected still
     * receive showEvaluation calls, with queueId, serviceEnroll and queueDate as the id, code and
     * display name.
     */
    interface SelectionListener {
        fun onRegistrationSelected(id: Long, registrationCode: String, displayName: String)

        /** Opens the rating of queue [queueId]; a screen that rates from its rows does it as a selection. */
        fun showEvaluation(queueId: Long, serviceEnroll: String, queueDate: String) =
            onRegistrationSelected(queueId, serviceEnroll, queueDate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_regq_main)

        // Loading starts before the observers are attached. LiveData hands its latest value to an
        // observer once it becomes active, so an early result is not lost.
        loadRegistration()

        observeLoading()
        observeRegistration()
        observeResults()
    }

    private fun loadRegistration() {
        viewModel.loadStudentQueue(userId)
    }

    private fun observeRegistration() {
        viewModel.queueData.observe(this) {
            registrationData = it
            // Each new queue triggers a fresh remaining-queue load for its id.
            viewModel.loadRemainingQueue(it.id)
        }
        viewModel.remainingQueueData.observe(this) {
            // The terminal fragment takes its connection id from the status, while the queue
            // fragment below uses the stored queue's queueCode.
            if (it.isTerminal) {
                registrationData?.let { registrationData ->
                    showFragment(
                            RegQTerminalFragment.newInstance(
                                    userId,
                                    registrationData.id,
                                    if (registrationData.isRemaining) it.remainingNumber.toString() else registrationData.queueNumber.toString(),
                                    registrationData.name,
                                    formatDateTime(Date().toGmtDate()),
                                    it.connectionId,
                                    registrationData.isRemaining
                            )
                    )
                }
            } else {
                // The number shown is the status's remainingNumber when the queue is marked
                // remaining, and otherwise the queue's own number. For example, isRemaining true
                // with remainingNumber 12 shows "12". The date is the current time at the moment
                // the status arrives.
                registrationData?.let { registrationData ->
                    showFragment(
                            RegQQueueFragment.newInstance(
                                    studentCode = userId,
                                    queueId = registrationData.id,
                                    connectionId = registrationData.queueCode,
                                    serviceEnroll = registrationData.name,
                                    queueDate = formatDateTime(Date().toGmtDate()),
                                    pendingNumber = it.pendingNumber,
                                    queueNumber = if (registrationData.isRemaining) it.remainingNumber.toString() else registrationData.queueNumber.toString(),
                                    isTransferred = registrationData.isRemaining
                            )
                    )
                }
            }
            registrationStatus = it
        }
    }

    private fun observeResults() {
        viewModel.queueError.observe(this) {
            // Any queue error emission replaces the screen with the list fragment.
            showFragment(ListFragment.newInstance(userId))
        }

        viewModel.remainingQueueError.observe(this) {
            // Null remaining-queue errors are ignored.
            if (it != null)
                showError(it)
        }
    }

    private fun observeLoading() {
        // Both flags drive the same dialog, so whichever emits last decides whether it shows.
        viewModel.loadingState.dialog.observe(this) {
            if (it)
                loadingDialog.show()
            else
                loadingDialog.dismiss()
        }

        viewModel.loadingState.progress.observe(this) {
            if (it)
                loadingDialog.show()
            else
                loadingDialog.dismiss()
        }
    }

    fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().apply {
            // replace drops whatever fragment was in flContainer. The transaction is not added to
            // the back stack, so Back leaves the activity.
            replace(R.id.flContainer, fragment)
            commit()
        }
    }
}
