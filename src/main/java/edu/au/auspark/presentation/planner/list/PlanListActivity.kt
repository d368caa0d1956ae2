/*
 * Lists a semester's plans and routes list actions to other screens or a rename dialog. The
 * semester id, term and academic year come from the launching intent and are passed on to each
 * screen this one starts. Three observers push the view model's plans, errors and refresh state
 * into the layout's view before the first load is requested. When a started screen returns
 * successfully, the view is patched where needed and the plans are reloaded.
 */
package edu.au.auspark.presentation.planner.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import edu.au.auspark.R
import edu.au.auspark.presentation.planner.PlannerActivity
import edu.au.auspark.presentation.planner.schedule.list.ScheduleListActivity
import androidx.lifecycle.Observer
import unnamed.Plan
import unnamed.PlanListViewModel
import unnamed.PinLockActivity
import unnamed.RenamePlanDialogFragment
import unnamed.SettingsSerializer
import unnamed.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.showApiError
import whiz.u.library.widget.planner.plan_list.PlanListActivityView

class PlanListActivity : PinLockActivity(), RenamePlanDialogFragment.RenameListener {

    /**
     * Read lazily from the launching intent; a missing extra falls back to 0, which is then used
     * as a real id for loading.
     */
    private val semesterId: Long by lazy { intent.getLongExtra("semesterId", 0L) }
    private val term: Int by lazy { intent.getIntExtra("term", 0) }
    private val academicYear: Int by lazy { intent.getIntExtra("academicYear", 0) }
    /**
     * Built on first use, which is after profile can be read; when profile is null the student id
     * falls back to an empty string.
     */
    private val viewModel: PlanListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(PlanListViewModel::class) {
            val studentId = profile?.studentId ?: ""
            parametersOf(studentId)
        } as PlanListViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan_list)
        setUpPlanListView()

        observeRefreshState()
        observePlans()
        observeMessages()

        // Observers are attached before this first load, so its results reach the view.
        viewModel.loadPlans(semesterId)
    }

    private fun setUpPlanListView() {
        // These codes are declared again locally in onActivityResult, so both places must change
        // together.
        val scheduleRequestCode = 999
        val plannerRequestCode = 998
        val planListActivityView: PlanListActivityView = findViewById(R.id.activity_plan_list)
        planListActivityView.setupPlanList(
            term = term,
            academicYear = academicYear,
            semesterId = semesterId,
            onRefresh = { viewModel.loadPlans(it) },
            onAddPlanClicked = {
                val newIntent = Intent(this, PlannerActivity::class.java)
                newIntent.putExtra("semesterId", semesterId)
                newIntent.putExtra("term", term)
                newIntent.putExtra("academicYear", academicYear)
                startActivityForResult(newIntent, plannerRequestCode)
            },
            onRenamePlanClicked = { position, plan ->
                showPlanDialog(position, plan)
            },
            onDeletePlanClicked = NoOpPlanListener,
            onPlanClicked = { position, plan ->
                val eventCourseIntent = Intent(this, ScheduleListActivity::class.java)
                eventCourseIntent.putExtra("semesterId", semesterId)
                eventCourseIntent.putExtra("term", term)
                eventCourseIntent.putExtra("academicYear", academicYear)
                eventCourseIntent.putExtra("planPosition", position)
                eventCourseIntent.putExtra("plan", SettingsSerializer.serialize(plan))
                startActivityForResult(eventCourseIntent, scheduleRequestCode)
            }
        )
    }

    private fun observePlans() {
        viewModel.plans.observe(this, Observer{ plans ->
            plans?.let {
                val planListActivityView: PlanListActivityView = findViewById(R.id.activity_plan_list)
                planListActivityView.setPlans(it)
            }
        })
    }

    private fun observeMessages() {
        viewModel.errors.observe(this, Observer { error ->
            error?.let { showApiError(this, it) }
        })
    }

    private fun observeRefreshState() {
        // The value is passed straight to the view without a null check.
        viewModel.refreshState.isRefreshing.observe(this, Observer {
            val planListActivityView: PlanListActivityView = findViewById(R.id.activity_plan_list)
            planListActivityView.setSwipeRefreshLayout(it)
        })

        viewModel.refreshState.resource.observe(this, Observer {
            it?.let {
                val planListActivityView: PlanListActivityView = findViewById(R.id.activity_plan_list)
                planListActivityView.showLatestUpdated(it)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val scheduleRequestCode = 999

        // Only successful results are handled; cancelled results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            // With no result data, the position becomes -1, the name becomes empty and the count
            // becomes null.
            val planPosition = data?.getIntExtra("planPosition", -1) ?: -1
            val planName = data?.getStringExtra("planName") ?: ""
            val favoriteScheduleCount = data?.getIntExtra("favoriteScheduleCount", 0)

            when (requestCode) {
                scheduleRequestCode -> {
                    // remove the plan if it no longer has any favorite schedules
                    when {
                        // A null count (no data) is not 0, so nothing is removed; a returned count
                        // of 0 with position 2 calls removePlanAt(2).
                        favoriteScheduleCount == 0 -> {
                            val planListActivityView: PlanListActivityView = findViewById(R.id.activity_plan_list)
                            planListActivityView.removePlanAt(planPosition)
                        }
                    }
                    // The returned name is then applied at the same position, whether or not a row
                    // was removed there.
                    val planListActivityView: PlanListActivityView = findViewById(R.id.activity_plan_list)
                    planListActivityView.renamePlan(planPosition, planName)
                }
            }
            // Runs for every successful result, including a plan added through the planner screen
            // (code 998).
            viewModel.loadPlans(semesterId)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showPlanDialog(position: Int, plan: Plan) {
        // The dialog reports back through onPlanRenamed, with the same position it was given.
        val dialog = RenamePlanDialogFragment.newInstance(position, plan.id, plan.name)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Updates only the visible row; the plans are not reloaded here.
     */
    override fun onPlanRenamed(position: Int, name: String) {
        val planListActivityView: PlanListActivityView = findViewById(R.id.activity_plan_list)
        planListActivityView.renamePlan(position, name)
    }
}
