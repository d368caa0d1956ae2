/*
 * Shows a class schedule for one semester, received as JSON, and loads enrollments through a view
 * model keyed by the signed-in user's id. onCreate sets up the schedule view, attaches the
 * loading, schedule and error observers, and then asks for the first load. The profile's
 * weekly-schedule flag picks the data path each time. When it is true, loads are made per semester
 * and week of year. Otherwise one network enrollment load is made. Results come back only through
 * LiveData observers that redraw classScheduleView.
 */
package edu.au.auspark.presentation.class_schedule

import android.os.Bundle
import edu.au.auspark.R
import kotlinx.android.synthetic.main.activity_class_schedule.*
import unnamed.ClassScheduleDialogFragment
import unnamed.DateTypeAdapter
import unnamed.EnrollmentViewModel
import unnamed.MultiTerm
import unnamed.PinLockActivity
import unnamed.handleApiError
import unnamed.handleErrorInfo
import unnamed.getViewModel
import org.koin.core.parameter.parametersOf
import com.google.gson.GsonBuilder

class ClassScheduleActivity : PinLockActivity() {
    // The semester arrives as JSON; a missing or malformed extra falls back to an empty one.
    private val semesterParams by lazy {
        intent?.getStringExtra("semesters")?.let { json ->
            try {
                val builder = GsonBuilder()
                // Dates inside the JSON are read through DateTypeAdapter, and the format below
                // applies to date fields.
                builder.registerTypeAdapterFactory(DateTypeAdapter())
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                builder.create().fromJson(json, MultiTerm::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: MultiTerm()
    }

    /**
     * Created on first use without locking. A null profile gives an empty user id to the view
     * model.
     */
    private val viewModel: EnrollmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(EnrollmentViewModel::class, null) { parametersOf(profile?.userId ?: "") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_schedule)
        setupScheduleView()
        observeLoading()
        observeSchedule()
        observeMessages()
        // The first weekly load uses the semester and week that bindSemester has just set on the
        // view.
        if (profile?.hasWeeklySchedule == true) {
            viewModel.loadWeekEnrollment(
                classScheduleView.currentSemesterId,
                classScheduleView.currentWeekOfYear,
                true)
        } else {
            viewModel.loadNetworkEnrollment(true)
        }
    }

    private fun setupScheduleView() {
        // The callback repeats the same weekly-or-network choice as onCreate, so a semester change
        // reloads by the same path.
        classScheduleView.bindSemester(semesterParams) { semesterId, weekOfYear ->
            if (profile?.hasWeeklySchedule == true) {
                viewModel.loadWeekEnrollment(semesterId, weekOfYear, true)
            } else {
                viewModel.loadNetworkEnrollment(true)
            }
        }
        if (profile?.hasWeeklySchedule == true) {
            // The week picker and the all-classes dialog exist only for weekly profiles. The
            // dialog gets the event id and the same user id fallback as the view model.
            classScheduleView.setupWeekSelection(
                startedAt = semesterParams.startedAt,
                endedAt = semesterParams.endedAt,
                onChangeWeek = { semesterId, weekOfYear ->
                    viewModel.loadWeekEnrollment(semesterId, weekOfYear, true)
                },
                onAllClassesClicked = { eventId ->
                    ClassScheduleDialogFragment.Companion2.newInstance(eventId, profile?.userId ?: "")
                        .show(supportFragmentManager, "")
                })
        }
    }

    private fun observeSchedule() {
        viewModel.networkEnrollment.observe(this) h@{
            // Null emissions are ignored, so the schedule already shown stays in place.
            val schedule = it ?: return@h
            classScheduleView.showSchedule(schedule, true, false, true, true)
        }
    }

    private fun observeMessages() {
        viewModel.networkEnrollmentError.observe(this) h@{
            val error = it ?: return@h
            handleApiError(error)
        }
        // The schedule refreshes on every emission, even when no error came with it.
        viewModel.weekEnrollmentError.observe(this) { error ->
            if (error != null) {
                handleErrorInfo(error)
            }
            classScheduleView.refreshSchedule()
        }
    }

    private fun observeLoading() {
        viewModel.state.loading.observe(this) { isLoading ->
            if (isLoading) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
        // Both the resource and result timestamps write to the same label, so the one that emits
        // last is what is shown.
        viewModel.state.resourceUpdate.observe(this) {
            classScheduleView.setLatestUpdatedText(it)
        }
        viewModel.state.resultUpdate.observe(this) {
            classScheduleView.setLatestUpdatedText(it)
        }
    }
}
