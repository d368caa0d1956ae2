/*
 * Shows a PIN-locked list of advising appointments for one term. The view model is built with the
 * student id from the inherited profile. onCreate sets the term header with a refresh action,
 * observes loading state, appointments and errors, and then loads with true. Tapping an
 * appointment opens time-slot selection for a result. Coming back with RESULT_OK reloads the
 * appointments.
 */
package edu.au.auspark.presentation.advising

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import edu.au.auspark.R
import edu.au.auspark.presentation.advising.advising_appointment.AdvisingAppointmentSelectTimeSlotActivity
import unnamed.AdvisingViewModel
import androidx.lifecycle.Observer
import unnamed.PinLockActivity
import org.koin.core.parameter.parametersOf
import unnamed.showError
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.widget.advising.AdvisingActivityView

class AdvisingActivity : PinLockActivity() {
    companion object {
        private const val TERM_KEY = "term"
        private const val ACADEMIC_YEAR_KEY = "academicYear"
    }

    /**
     * Both term and academic year fall back to 0 when their extras are missing and are passed
     * straight to setTermInfo.
     */
    private val term by lazy { intent.getIntExtra(TERM_KEY, 0) }
    private val academicYear by lazy { intent.getIntExtra(ACADEMIC_YEAR_KEY, 0) }
    /**
     * A null profile or null student id becomes an empty string, which is passed to the view
     * model's constructor through Koin.
     */
    private val viewModel by viewModel<AdvisingViewModel> {
        parametersOf(profile?.studentId ?: "")
    }
    /**
     * This code is matched in onActivityResult to tell the appointment screen's result apart from
     * other results.
     */
    private val APPOINTMENT_REQUST_CODE = 999


    private fun setupView() {
        view.setTermInfo(
            term = term,
            academicYear = academicYear,
            onRefresh = { viewModel.load(true) }
        )
    }

    private fun observeAppointments() {
        viewModel.appointments.observe(
            this,
            Observer {
                it?.also {
                    // The view calls this callback with the chosen appointment's title and id.
                    // They are sent as the "title" and "appointmentId" extras.
                    view.bindAdvisingInfo(it) { title, id ->
                        val intent = Intent(this@AdvisingActivity, AdvisingAppointmentSelectTimeSlotActivity::class.java)
                        intent.putExtra("title", title)
                        intent.putExtra("appointmentId", id)
                        startActivityForResult(intent,APPOINTMENT_REQUST_CODE)
                    }
                }
            }
        )
    }

    private fun observeErrors() {
        viewModel.errors.observe(this, Observer {
            it?.apply {
                showError(it)
            }
        })
    }

    private fun observeState() {
        viewModel.state.apply {
            lastUpdated.observe(this@AdvisingActivity, Observer { view.setLatestUpdated(it) })
            isLoading.observe(this@AdvisingActivity, Observer { view.setSwipeRefreshLayout(it) })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_advising)

        setupView()
        observeState()
        observeAppointments()
        observeErrors()

        viewModel.load(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled results are ignored, so the list is only refreshed
        // after a successful booking flow.
        if (requestCode == APPOINTMENT_REQUST_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.load(true)
        }
    }

    /**
     * Looked up lazily, so the first access in setupView must come after setContentView.
     */
    private val view by lazy { findViewById<AdvisingActivityView>(R.id.view) }
}
