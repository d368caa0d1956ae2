/*
 * Shows one plan schedule in detail and lets the user favourite it, register it, open its exams or
 * reopen it in the planner. Its inputs come lazily from intent extras, and the schedule arrives as
 * JSON that Gson parses. User actions flow from callbacks passed to the detail view, through
 * PlannerViewModel calls, and back through LiveData observers that update the view and the local
 * schedule. On back or header tap, the schedule's position and current favourite flag go back to
 * the caller as the result.
 */
package edu.au.auspark.presentation.planner.schedule.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import edu.au.auspark.R
import edu.au.auspark.presentation.exam.ExamActivity
import edu.au.auspark.presentation.main.MainActivity
import edu.au.auspark.presentation.planner.PlannerActivity
import edu.au.auspark.widget.ProfileHeaderView
import unnamed.ApiError
import unnamed.MenuScene
import unnamed.PinLockActivity
import unnamed.PlannerViewModel
import unnamed.Schedule
import unnamed.StringTypeAdapterFactory
import unnamed.AlertDialogFactory
import com.google.gson.GsonBuilder
import unnamed.handleApiError
import unnamed.ActivityNavigator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import org.koin.core.parameter.parametersOf
import whiz.u.library.widget.planner.schedule.detail.PlanScheduleDetailActivityView
import kotlin.LazyThreadSafetyMode

class PlanScheduleDetailActivity : PinLockActivity() {
    /**
     * Built on first access by asking the view model store with no qualifier. The parameter lambda
     * supplies the profile's student id, or an empty string when no profile is loaded.
     */
    private val viewModel: PlannerViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, null) {
        parametersOf(profile?.studentId ?: "")
    })

    /**
     * The lazy extras below fall back to 0, an empty string or -1 when the intent or the extra is
     * missing.
     */
    private val semesterId by lazy { intent?.getLongExtra("semesterId", 0L) ?: 0L }
    private val term by lazy { intent?.getIntExtra("term", 0) ?: 0 }
    private val academicYear by lazy { intent?.getIntExtra("academicYear", 0) ?: 0 }
    private val planName by lazy { intent?.getStringExtra("planName") ?: "" }
    private val name by lazy { intent?.getStringExtra("name") ?: "" }
    /**
     * Defaults to -1 when the caller sent no position; returnResult sends it back unchanged.
     */
    private val schedulePosition by lazy { intent?.getIntExtra("schedulePosition", -1) ?: -1 }
    /**
     * Gson parses dates in the form yyyy-MM-dd'T'HH:mm:ss with no zone. A missing extra, a parse
     * exception or a null parse result all yield an empty Schedule().
     */
    private val schedule by lazy {
        val json = intent.getStringExtra("schedule")
        if (json != null) {
            val parsed = try {
                val builder = GsonBuilder()
                builder.registerTypeAdapterFactory(StringTypeAdapterFactory())
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                builder.create().fromJson(json, Schedule::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (parsed != null) return@lazy parsed
        }
        Schedule()
    }

    /**
     * Sets the result before the superclass handles back, so the caller sees the latest favourite
     * flag.
     */
    override fun onBackPressed() {
        returnResult()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_plan_schedule_detail)

        // Sets up the views first, then attaches the observers; each observer looks up views
        // inflated by setContentView.
        initViews()
        observeProgress()
        observeViewModel()
        observeMessages()
    }

    private fun initViews() {
        // A header image tap leaves the screen the same way back does: it sets the result, then
        // finishes.
        findViewById<ProfileHeaderView>(R.id.profile_header_view).setImageClickedCallback {
            returnResult()
            finish()
        }

        findViewById<PlanScheduleDetailActivityView>(R.id.schedule_detail_activity_view).apply {
            // Callbacks, in order: name change (no-op), open exams, toggle favourite or register,
            // open in planner, and confirm registration.
            bindSchedule(
                    name,
                    planName,
                    schedule,
                    ScheduleNameCallback,
                    { name, schedule ->
                        openExam(name, schedule)
                    },
                    { position, schedule, isFavorite ->
                        updateSchedule(position, schedule, isFavorite)
                    },
                    {
                        openPlanner(it)
                    },
                    {
                        showConfirmDialog(it)
                    }
            )
        }
    }

    private fun observeViewModel() {
        // Fires after fetchPlannedSection from the confirm dialog. OK opens MainActivity with the
        // registration-result deep link, and finishAffinity then closes this activity's stack.
        viewModel.plannedSectionName.observe(this, Observer<String> { sectionName ->
            if (sectionName == null) return@Observer

            AlertDialogFactory.create(this, sectionName) {
                setCancelable(false)
                setFinishOnTouchOutside(false)

                setPositiveButton(android.R.string.ok) { _ ->
                    ActivityNavigator.start(this@PlanScheduleDetailActivity, MainActivity::class.java,
                            arrayOf<Pair<String, Any?>>("deepLink" to MenuScene.REGISTRATION_RESULT.scene))
                    finishAffinity()
                }
            }.show()
        })

        // A non-null register result marks the schedule favourite in both the view and the local
        // copy, so returnResult reports true.
        viewModel.registerResult.observe(this, Observer<Int> {
            if (it == null) return@Observer

            findViewById<PlanScheduleDetailActivityView>(R.id.schedule_detail_activity_view).setIsFavorite(true)
            schedule.isFavorite = true
        })

        // A non-null favourite result clears the flag in both places.
        viewModel.favoriteResult.observe(this, Observer<Int> {
            if (it == null) return@Observer

            findViewById<PlanScheduleDetailActivityView>(R.id.schedule_detail_activity_view).setIsFavorite(false)
            schedule.isFavorite = false
        })
    }

    /**
     * All three error streams are handled the same way by handleApiError; a null error is ignored.
     */
    private fun observeMessages() {
        listOf<MutableLiveData<ApiError>>(
                viewModel.registerError,
                viewModel.favoriteError,
                viewModel.sectionError
        ).forEach {
            it.observe(this, Observer<ApiError> { error ->
                if (error == null) return@Observer
                handleApiError(error)
            })
        }
    }

    /**
     * For each listed flag, true shows the shared loading dialog, and false or null dismisses it.
     */
    private fun observeProgress() {
        viewModel.state.let {
            listOf(it.registerScheduleLoading, it.favoriteScheduleLoading,
                    it.unfavoriteScheduleLoading, it.favoriteScheduleLoading).forEach {
                it.observe(this, Observer<Boolean> { progress ->
                    if (progress == true) {
                        loadingDialog.show()
                    } else {
                        loadingDialog.dismiss()
                    }
                })
            }
        }
    }

    /**
     * The view's isFavorite flag picks the action. When true, the schedule is registered with its
     * plan and section ids. Otherwise only its section ids are passed to favoriteSection.
     */
    private fun updateSchedule(position: Int, schedule: Schedule, isFavorite: Boolean) {
        val sectionIds = schedule.courses.map { it.sectionId }

        if (isFavorite) {
            val planIds = schedule.courses.map { it.planId }
            viewModel.registerSchedule(position, semesterId, planIds, sectionIds)
        } else {
            viewModel.favoriteSection(position, sectionIds)
        }
    }

    private fun openExam(scheduleName: String, schedule: Schedule) {
        ActivityNavigator.start(this, ExamActivity::class.java, arrayOf<Pair<String, Any?>>(
                "planName" to planName,
                "scheduleName" to scheduleName,
                "schedule" to schedule
        ))
    }

    private fun openPlanner(schedule: Schedule) {
        // Converted to a LongArray so the planner gets the section ids as a primitive long array
        // extra.
        val sectionIds = schedule.courses.map { it.sectionId }.toLongArray()
        ActivityNavigator.start(this, PlannerActivity::class.java, arrayOf<Pair<String, Any?>>(
                "semesterId" to semesterId,
                "term" to term,
                "academicYear" to academicYear,
                "sectionIds" to sectionIds
        ))
    }

    private fun showConfirmDialog(schedule: Schedule) {
        // Formats the schedule summary once, before the dialog is built.
        val content = viewModel.formatSchedule(schedule)

        AlertDialogFactory.create(this) {
            // Fills the title's format argument with the profile's student code, or an empty
            // string when there is no profile.
            val courseCode = profile?.studentCode ?: ""

            setTitle(resources.getString(R.string.register_schedule_confirmation_title, courseCode))
            setMessage(content)
            // Continue sends the section ids to fetchPlannedSection; the answer arrives through
            // the plannedSectionName observer.
            setPositiveButton(resources.getString(R.string.generasl_alertchoice_continue)) { _ ->
                val selectedSectionIds = schedule.courses.map { it.sectionId }
                viewModel.fetchPlannedSection(selectedSectionIds)
            }

            setNegativeButton(android.R.string.cancel, CancelClickListener)
        }.show()
    }

    /**
     * Returns RESULT_OK with the position (-1 if none was given) and the current favourite flag,
     * so the caller can update that schedule's row.
     */
    private fun returnResult() {
        val intent = Intent().apply {
            putExtra("position", schedulePosition)
            putExtra("isFavorite", schedule.isFavorite)
        }

        setResult(Activity.RESULT_OK, intent)
    }
}
