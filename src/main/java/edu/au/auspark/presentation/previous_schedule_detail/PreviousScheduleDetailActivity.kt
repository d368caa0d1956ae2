/*
 * Shows one past semester's timetable, chosen by the "semester" intent extra, both as a grid and
 * as a class list, and offers a button that opens that semester's exams. onCreate sets up the
 * button and the loading, schedule and error observers before asking the view model to load that
 * semester. A dialog stays over the screen while loading is true.
 */
package edu.au.auspark.presentation.previous_schedule_detail

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import edu.au.auspark.R
import edu.au.auspark.presentation.exam.ExamActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.EnrollmentViewModel3
import unnamed.PinLockActivity
import unnamed.createAlert
import unnamed.launchActivity

import whiz.u.library.widget.schedule.ClassScheduleDetailSection
import whiz.u.library.widget.schedule.ScheduleView

class PreviousScheduleDetailActivity : PinLockActivity() {

    private val viewModel: EnrollmentViewModel3 by viewModel()

    /**
     * The extra is read lazily on first use. A missing extra becomes an empty string, which is
     * then passed both to the load and to the exam screen.
     */
    private val semester by lazy {
        intent.getStringExtra("semester") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_previous_schedule_detail)

        setupExamButton()
        observeLoading()
        observeSchedule()
        observeError()

        viewModel.loadEnrollments(semester, true)
    }

    private fun setupExamButton() {
        findViewById<ImageView>(R.id.activity_previous_schedule_detail_exam_schedule_button)
            .setOnClickListener {
                // The semester is split on its slash, so "2/2025" gives term 2 and academicYear
                // 2025. A part that is not a whole number, as with an empty semester, gives null.
                launchActivity(
                    this,
                    ExamActivity::class.java,
                    arrayOf<Pair<String, Any?>>("semester" to semester,
                        // Its title names the semester by term and year, e.g. "2/2025".
                        "term" to semester.substringBefore("/").toIntOrNull(),
                        "academicYear" to semester.substringAfter("/").toIntOrNull())
                )
            }
    }

    private fun observeSchedule() {
        viewModel.schedule.observe(this) { zr ->
            if (zr == null) return@observe
            // The heading is the localized label, a space, then the schedule's own semester value.
            findViewById<TextView>(R.id.tvSemester).text =
                resources.getString(R.string.previous_schedule_detail_semester_year) + " " + zr.semester
            // The same schedule object feeds both the grid and the list section below.
            findViewById<ScheduleView>(R.id.activity_previous_schedule_detail_term_view)
                .setSchedule(zr)
            // Remaining parameters keep their defaults
            findViewById<ClassScheduleDetailSection>(R.id.activity_previous_schedule_detail_list_section)
                .renderSchedule(
                    zr,
                    isDayNameShown = false,
                    isOnlineClassVisible = false,
                    isInstructorNameVisible = true,
                    isOtherClassShown = true
                )
        }
    }

    private fun observeError() {
        viewModel.scheduleError.observe(this) { nq ->
            nq?.let { createAlert(this, it) }
        }
    }

    private fun observeLoading() {
        viewModel.state.loading.observe(this) { isLoading ->
            if (isLoading == true) {
                loadingDialog.show()
            } else {
                // Any value other than true, null included, dismisses the dialog.
                loadingDialog.dismiss()
            }
        }
    }
}
