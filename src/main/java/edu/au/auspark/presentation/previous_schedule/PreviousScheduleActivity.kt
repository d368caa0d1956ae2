/*
 * Lists past semesters from the enrollment view model and opens a semester's schedule when one is
 * picked. onCreate sets up pull-to-refresh and the loading, grouped-list and error observers, and
 * only then requests the load, so every observer is in place first. The swipe spinner follows the
 * view model's loading flag, whether the load came from opening the screen or from a pull.
 */
package edu.au.auspark.presentation.previous_schedule

import android.os.Bundle
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import edu.au.auspark.R
import edu.au.auspark.widget.PreviousScheduleBlockGroup

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.EnrollmentViewModel2
import unnamed.PinLockActivity
import unnamed.createAlert
import unnamed.openSemesterSchedule
import unnamed.showLatestUpdated

class PreviousScheduleActivity : PinLockActivity() {

    private val viewModel: EnrollmentViewModel2 by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_previous_schedule)

        setupRefresh()
        observeLoading()
        observeSchedules()
        observeError()

        viewModel.loadEnrollments(true)
    }

    private fun setupRefresh() {
        findViewById<SwipeRefreshLayout>(R.id.srlPreviousSchedule).apply {
            // A pull repeats the same load call that onCreate makes.
            setOnRefreshListener {
                viewModel.loadEnrollments(true)
            }
        }
    }

    private fun observeSchedules() {
        viewModel.grouped.observe(this) { list ->
            if (list == null) return@observe
            // Null lists are skipped, so the update time and the list only change once grouped
            // data is present.
            findViewById<TextView>(R.id.tvLatestUpdated)
                .showLatestUpdated()
            findViewById<PreviousScheduleBlockGroup>(R.id.activity_previous_schedule_list)
                .bindSemesters(list) { semester ->
                    openSemesterSchedule(this, semester)
                }
        }
    }

    private fun observeError() {
        viewModel.error.observe(this) { nq ->
            nq?.let { createAlert(this, it) }
        }
    }

    private fun observeLoading() {
        viewModel.state.loading.observe(this) { isLoading ->
            findViewById<SwipeRefreshLayout>(R.id.srlPreviousSchedule)
                .apply {
                    // A null loading value counts as not loading, so the spinner stops.
                    isRefreshing = isLoading == true
                }
        }
    }
}
