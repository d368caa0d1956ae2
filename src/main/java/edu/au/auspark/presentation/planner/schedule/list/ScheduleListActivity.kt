/*
 * Shows a semester's schedule list, either a saved plan fetched by its id or schedules generated
 * from course sections passed in as JSON. onCreate binds the list view's callbacks, subscribes to
 * the view model's LiveData and then starts whichever load applies. Taps on rows call view model
 * methods or open other activities, and their results come back through the observers, which
 * update the list view. finishWithResult only sets the activity result, with the plan position,
 * the current plan name and how many rows in selectedSchedules are favourites. Its callers then
 * finish the activity.
 */
package edu.au.auspark.presentation.planner.schedule.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import edu.au.auspark.R
import edu.au.auspark.presentation.exam.ExamActivity
import edu.au.auspark.presentation.main.MainActivity
import edu.au.auspark.presentation.planner.PlannerActivity
import edu.au.auspark.presentation.planner.schedule.detail.PlanScheduleDetailActivity
import edu.au.auspark.widget.ProfileHeaderView
import unnamed.ActivityNavigator
import unnamed.AlertDialogFactory
import unnamed.CourseSection
import androidx.lifecycle.Observer
import unnamed.EnrollmentSemester
import com.google.gson.GsonBuilder
import unnamed.PinLockActivity
import unnamed.Plan
import unnamed.PlannerViewModel
import unnamed.RenamePlanDialogFragment
import unnamed.ResourceIds
import unnamed.StringTypeAdapterFactory
import unnamed.MenuScene
import unnamed.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.handleApiError
import unnamed.toJson
import whiz.u.library.widget.planner.schedule.list.ScheduleListActivityView

class ScheduleListActivity : PinLockActivity(),
    RenamePlanDialogFragment.RenameListener {

    /**
     * Built on first use with the student id, or an empty string when profile is null. No lock is
     * used, so it must only be read from the main thread.
     */
    private val scheduleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(PlannerViewModel::class, null) {
            parametersOf(
                profile?.studentId ?: ""
            )
        }
    }

    /**
     * onActivityResult matches this code to pick out results returned by
     * PlanScheduleDetailActivity.
     */
    private val scheduleDetailRequestCode = 999

    /**
     * Decides the mode. A decoded plan with a positive id means saved-plan mode. If the extra is
     * missing or fails to parse, the mode depends on the id of a default Plan().
     */
    private val hasFavoriteSchedules: Boolean by lazy { planData.id > 0 }

    private val semesterIdValue: Long by lazy { intent.getLongExtra("semesterId", 0) }
    private val termValue by lazy { intent.getIntExtra("term", 0) }
    private val academicYear by lazy { intent.getIntExtra("academicYear", 0) }
    /**
     * Parsed with the same Gson setup as the sections. Any parse error is printed and replaced by
     * a default Plan().
     */
    private val planData: Plan by lazy {
        intent.getStringExtra("plan")?.let {
            try {
                val builder = GsonBuilder()
                builder.registerTypeAdapterFactory(StringTypeAdapterFactory())
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                builder.create().fromJson(it, Plan::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: Plan()
    }
    /**
     * Defaults to -1 when absent and is handed back unchanged in the result.
     */
    private val planPosition: Int by lazy { intent.getIntExtra("planPosition", -1) }

    /**
     * A parse failure gives an empty list without logging. The list is only used to generate
     * schedules.
     */
    private val selectedSectionList: MutableList<CourseSection> by lazy {
        intent.getStringExtra("selectedCourseSections")?.let {
            try {
                val builder = GsonBuilder()
                builder.registerTypeAdapterFactory(StringTypeAdapterFactory())
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val sections: Array<CourseSection> =
                    builder.create().fromJson(it, Array<CourseSection>::class.java)
                ArrayList(sections.asList())
            } catch (e: Exception) {
                ArrayList<CourseSection>()
            }
        } ?: ArrayList()
    }
    /**
     * Refilled only by the plans observer. In generated mode it stays empty, so the favourite
     * count in the result is 0.
     */
    private val selectedSchedules = mutableListOf<EnrollmentSemester>()
    /**
     * Becomes the plan's name in saved-plan mode or after a rename, and is sent back as
     * "planName".
     */
    private var planName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_list)

        // The callbacks and observers are attached before the first fetch, so the list view is set
        // up before any data arrives.
        bindViewCallbacks()
        observeLoading()
        observeUiState()
        observeNavigation()

        if (hasFavoriteSchedules) {
            planName = planData.name
            scheduleViewModel.fetchPlans(planData.id)
        } else {
            scheduleViewModel.generateSchedule(semesterIdValue, selectedSectionList)
        }
    }

    /**
     * The result must be set before super finishes the activity, or it would not be delivered.
     */
    override fun onBackPressed() {
        finishWithResult()
        super.onBackPressed()
    }

    /**
     * Only applies when the detail screen returned RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode == Activity.RESULT_OK && requestCode == scheduleDetailRequestCode -> {
                val position = data?.getIntExtra("position", -1) ?: -1
                // This is null only when data is null. A missing flag counts as true: position 2
                // with no flag becomes setFavorite(2, true).
                val isFavorite = data?.getBooleanExtra("isFavorite", true)
                if (position > -1 && isFavorite != null) {
                    findViewById<ScheduleListActivityView>(ResourceIds.schedule_list_view)
                        .setFavorite(position, isFavorite)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The position is ignored. Renaming updates the header and the pending result but leaves the
     * activity open.
     */
    override fun onPlanRenamed(position: Int, name: String) {
        planName = name
        findViewById<ScheduleListActivityView>(ResourceIds.schedule_list_view).setPlanName(planName)
        finishWithResult()
    }

    private fun bindViewCallbacks() {
        // Tapping the header image sets the result and then closes the screen.
        findViewById<ProfileHeaderView>(ResourceIds.header_view).setImageClickedCallback {
            finishWithResult()
            finish()
        }

        // The onRefresh callback repeats onCreate's branch. In saved-plan mode it also resets
        // planName to the decoded plan's name.
        findViewById<ScheduleListActivityView>(ResourceIds.schedule_list_view).setContent(
                isPlannedScheduleShown = hasFavoriteSchedules,
                term = termValue,
                academicYear = academicYear,
                planName = planData.name,
                onRefresh = {
                    if (hasFavoriteSchedules) {
                        planName = planData.name
                        scheduleViewModel.fetchPlans(planData.id)
                    } else {
                        scheduleViewModel.generateSchedule(semesterIdValue, selectedSectionList)
                    }

                },
                onRenameClicked = { showPlanSelection() },
                onScheduleClicked = { position, item, planName ->
                    launchScheduleDetail(
                        position,
                        item,
                        planName
                    )
                },
                onExamClicked = { name, item -> openExamScreen(name, item) },
                onFavoriteClicked = { position, item, isFavorite ->
                    applyFavoriteChange(
                        position,
                        item,
                        isFavorite
                    )
                },
                onModifyClicked = { item -> openPlannerScreen(item) },
            onRegisterClicked = { item -> showRegisterDialog(item) }
        )
    }

    /**
     * The schedule object goes through ActivityNavigator directly. planName here is the decoded
     * plan's name, not the renamed one.
     */
    private fun openExamScreen(scheduleName: String, schedule: EnrollmentSemester) {
        ActivityNavigator.start(
            this,
            ExamActivity::class.java,
            arrayOf<Pair<String, Any?>>(
                "planName" to planData.name,
                "scheduleName" to scheduleName,
                "schedule" to schedule
            )
        )
    }

    /**
     * The planner gets the semester context and the schedule's section ids as a LongArray.
     */
    private fun openPlannerScreen(schedule: EnrollmentSemester) {
        ActivityNavigator.start(
            this,
            PlannerActivity::class.java,
            arrayOf<Pair<String, Any?>>(
                "semesterId" to semesterIdValue,
                "term" to termValue,
                "academicYear" to academicYear,
                "sectionIds" to schedule.courses.map { it.sectionId }.toLongArray()
            )
        )
    }

    /**
     * The schedule is sent as JSON. "planName" carries the plan's name and "name" carries the
     * schedule name supplied by the list view. The detail screen answers with "position" and
     * "isFavorite".
     */
    private fun launchScheduleDetail(position: Int, schedule: EnrollmentSemester, planName: String) {
        val intent = Intent(this, PlanScheduleDetailActivity::class.java)
        intent.putExtra("semesterId", semesterIdValue)
        intent.putExtra("term", termValue)
        intent.putExtra("academicYear", academicYear)
        intent.putExtra("schedulePosition", position)
        intent.putExtra("schedule", schedule.toJson())
        intent.putExtra("planName", planData.name)
        intent.putExtra("name", planName)
        startActivityForResult(intent, scheduleDetailRequestCode)
    }

    private fun observeUiState() {
        scheduleViewModel.generatedSchedule.observe(this, Observer {
            it?.let {
                findViewById<ScheduleListActivityView>(ResourceIds.schedule_list_view)
                    .setGeneratedSchedules(it)
            }
        })
        // After the plan is shown, the view's rows are copied into selectedSchedules so the result
        // can count their favourite marks.
        scheduleViewModel.plans.observe(this, Observer {
            it?.let {
                findViewById<ScheduleListActivityView>(ResourceIds.schedule_list_view)
                    .setPlan(planData, it)
                // The shown rows, whose favourite marks the result counts.
                selectedSchedules.clear()
                selectedSchedules.addAll(findViewById<ScheduleListActivityView>(ResourceIds.schedule_list_view).schedules)
            }
        })
        // A planned section name means registration can continue. The dialog cannot be dismissed.
        // OK opens MainActivity with the registration-result deep link, and finishAffinity closes
        // this task's activities.
        scheduleViewModel.plannedSectionName.observe(this, Observer {
            it?.let {
                AlertDialogFactory.create(
                    context = this,
                        message = it,
                        onBuild = {
                            setCancelable(false)
                            setFinishOnTouchOutside(false)
                            setPositiveButton(android.R.string.ok) { _ ->
                                ActivityNavigator.start(
                                    this@ScheduleListActivity,
                                    MainActivity::class.java,
                                    arrayOf<Pair<String, Any?>>("deepLink" to MenuScene.REGISTRATION_RESULT.scene)
                                )
                                finishAffinity()
                            }
                        }
                ).show()
            }
        })
        // Each result is the index of a row, passed from the position given to the view model.
        // Registration marks that row as a favourite.
        scheduleViewModel.registerResult.observe(this, Observer {
            it?.let {
                val index = it.toInt()
                findViewById<ScheduleListActivityView>(ResourceIds.schedule_list_view)
                    .setFavorite(index, true)
            }
        })
        // Sent after favoriteSection, which is called when a row is unmarked. It clears the mark
        // on that row.
        scheduleViewModel.favoriteResult.observe(this, Observer {
            it?.let {
                val index = it.toInt()
                findViewById<ScheduleListActivityView>(ResourceIds.schedule_list_view)
                    .setFavorite(index, false)
            }
        })
    }

    private fun observeNavigation() {
        // These three errors get the default error handling and the screen stays open.
        listOf(
            scheduleViewModel.planError,
            scheduleViewModel.registerError,
            scheduleViewModel.favoriteError
        ).forEach {
            it.observe(this, Observer {
                it?.let {
                    handleApiError(it)
                }
            })
        }
        // Without a generated list there is nothing to show, so this handler closes the screen.
        scheduleViewModel.generateError.observe(this, Observer {
            it?.let {
                handleApiError(it) {
                    finish()
                }
            }
        })
        scheduleViewModel.sectionError.observe(this, Observer {
            it?.let {
                handleApiError(it)
            }
        })
    }

    private fun observeLoading() {
        // The rendering state is shown as the list view's subtitle.
        scheduleViewModel.state.viewRendering.observe(this, Observer {
            it?.let {
                findViewById<ScheduleListActivityView>(ResourceIds.schedule_list_view)
                    .setSubtitle(it)
            }
        })
        // Both loads drive the same swipe-refresh indicator, and the value emitted last wins.
        listOf(scheduleViewModel.state.plannedSectionLoading, scheduleViewModel.state.generateScheduleLoading).forEach {
            it.observe(this, Observer {
                findViewById<ScheduleListActivityView>(ResourceIds.schedule_list_view)
                    .setSwipeRefreshLayout(it)
            })
        }
        // All three actions share one loading dialog. A false from any of them dismisses it, even
        // if another action is still running.
        listOf(
            scheduleViewModel.state.favoriteScheduleLoading,
            scheduleViewModel.state.unfavoriteScheduleLoading,
            scheduleViewModel.state.registerScheduleLoading
        ).forEach {
            it.observe(this, Observer {
                if (it == true) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            })
        }
    }

    /**
     * Marking a row registers the schedule using its course and section ids. Unmarking calls
     * favoriteSection with the section ids only. The position is passed along so the result
     * LiveData can find the row.
     */
    private fun applyFavoriteChange(position: Int, item: EnrollmentSemester, isFavorite: Boolean) {
        val sectionIds = item.courses.map { it.sectionId }
        if (isFavorite) {
            val courseIds = item.courses.map { it.courseId }
            scheduleViewModel.registerSchedule(position, semesterIdValue, courseIds, sectionIds)
        } else {
            scheduleViewModel.favoriteSection(position, sectionIds)
        }
    }

    /**
     * The dialog gets 0 as its position, which onPlanRenamed ignores.
     */
    private fun showPlanSelection() {
        RenamePlanDialogFragment.newInstance(0, planData.id, planData.name)
                .show(supportFragmentManager, "")
    }

    /**
     * The message is built by the view model. Continue fetches the planned section, and its name
     * then arrives through the plannedSectionName observer.
     */
    private fun showRegisterDialog(schedule: EnrollmentSemester) {
        val message = scheduleViewModel.formatSchedule(schedule)
        AlertDialogFactory.create(
            context = this,
                onBuild = {
                    setTitle(resources.getString(R.string.register_schedule_confirmation_title, profile?.studentCode ?: ""))
                    setMessage(message)
                    setPositiveButton(resources.getString(R.string.generasl_alertchoice_continue)) { _ ->
                        val sectionIds = schedule.courses.map { it.sectionId }
                        scheduleViewModel.fetchPlannedSection(sectionIds)
                    }
                    setNegativeButton(android.R.string.cancel) { _ -> }
                }
        ).show()
    }

    /**
     * Only the result is set here, and callers finish the activity. For example, three rows with
     * two marked give favoriteScheduleCount 2.
     */
    private fun finishWithResult() {
        val favoriteScheduleCount = selectedSchedules.count { it.isFavorite }
        val intent = Intent()
        intent.putExtra("planPosition", planPosition)
        intent.putExtra("planName", planName)
        intent.putExtra("favoriteScheduleCount", favoriteScheduleCount)
        setResult(Activity.RESULT_OK, intent)
    }
}
