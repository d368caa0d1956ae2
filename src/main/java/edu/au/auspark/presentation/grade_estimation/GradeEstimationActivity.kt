/*
 * Shows the grade estimation screen for the signed-in profile. onCreate shows the header and the
 * stored GPA, registers observers on the view model's LiveData, and then asks it to load
 * estimations. Each list of estimations that arrives is copied into selectedGrades and bound into
 * the view, along with callbacks to reload and to calculate the GPA. A back press or a header
 * image tap then sends selectedGrades to the view model to save. Only an updateMessage emission
 * closes the screen. Loading state drives a dialog, load failures offer retry or cancel, and save
 * failures show an error.
 */
package edu.au.auspark.presentation.grade_estimation

import android.os.Bundle
import edu.au.auspark.R
import androidx.lifecycle.Observer
import edu.au.auspark.widget.ProfileHeaderView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.GradeEstimation
import unnamed.GradeEstimationViewModel
import unnamed.PinLockActivity
import unnamed.ResourceIds
import unnamed.showError
import unnamed.showRetryableError
import whiz.u.library.widget.grade_estimation.GradeEstimationActivityView

class GradeEstimationActivity : PinLockActivity() {

    /**
     * The view model is created with the profile's student id, or an empty string when there is no
     * profile.
     */
    private val viewModel: GradeEstimationViewModel by viewModel {
        parametersOf(profile?.studentId ?: "")
    }

    /**
     * The profile is read with !! on first use, so it throws if there is no profile by then.
     * initViews reads gpa during onCreate.
     */
    private val gpa by lazy { profile!!.gpa }

    private val creditCount by lazy { profile!!.totalCredits }

    /**
     * availableGrades and availableGradeWeights are two resource arrays that are passed together
     * to bindGrades.
     */
    private val availableGrades by lazy {
        resources.getStringArray(R.array.grade_estimation_grades)
    }

    private val availableGradeWeights by lazy {
        resources.getStringArray(R.array.grade_estimation_grade_weights)
    }

    private val ignoredGrades by lazy {
        resources.getStringArray(R.array.grade_estimation_ignored_grades)
            .toList()
    }

    private val defaultSelectedGrade by lazy {
        resources.getString(R.string.gradeestimationscreen_default_grade)
    }

    /**
     * Holds the latest estimations. It is cleared and refilled on each non-null emission, and it
     * is the list that the back press and header tap submit for saving.
     */
    private val selectedGrades = mutableListOf<GradeEstimation>()

    private fun loadGrades() {
        viewModel.loadGradeEstimations()
    }

    private fun observeGrades() {
        viewModel.gradeEstimations.observe(
            this,
            Observer {
                // Null emissions are ignored, so selectedGrades keeps the previous list.
                it?.let {
                    selectedGrades.clear()
                    selectedGrades.addAll(it)
                    findViewById<GradeEstimationActivityView>(ResourceIds.gradeEstimationView).bindGrades(
                        grades = it,
                        currentGpa = gpa,
                        currentCredit = creditCount,
                        ignoredGrades = ignoredGrades,
                        activityReference = this,
                        defaultSelectedGrade = defaultSelectedGrade,
                        availableGrades = availableGrades,
                        availableGradeWeights = availableGradeWeights,
                        onLoadGradeEstimation = this::loadGrades,
                        onCalculateEstimatedGrades = viewModel::calculateGpa
                    )
                    // Once grades have loaded, a header image tap saves instead of closing the
                    // screen. The lambda reads selectedGrades at tap time, so it sends the current
                    // contents.
                    findViewById<ProfileHeaderView>(ResourceIds.profileHeaderView).setImageClickedCallback {
                        viewModel.updateGradeEstimations(selectedGrades)
                    }
                }
            }
        )

        // Any emission finishes the screen, whatever its value. It calls the same
        // consumeFlag(false) and finish() pair as the load-error cancel.
        viewModel.updateMessage.observe(this, Observer {
            PinLockActivity.consumeFlag(false)
            finish()
        })
    }

    private fun observeActions() {
        viewModel.loadError.observe(this, Observer {
            it?.let {
                // Retry reloads through loadGrades, and cancel leaves the screen.
                showRetryableError(
                    error = it,
                    onRetry = { loadGrades() },
                    onCancel = {
                        PinLockActivity.consumeFlag(false)
                        finish()
                    }
                )
            }
        })

        viewModel.updateError.observe(this, Observer {
            it?.let {
                // A failed save only shows the error. The screen stays open, so back or a header
                // tap can try the save again.
                showError(it)
            }
        })
    }

    private fun observeStates() {
        viewModel.state.lastUpdated.observe(
            this,
            Observer { lastUpdated ->
                findViewById<GradeEstimationActivityView>(ResourceIds.gradeEstimationView).setLastUpdated(lastUpdated)
            }
        )

        viewModel.state.refreshing.observe(
            this,
            Observer {
                findViewById<GradeEstimationActivityView>(ResourceIds.gradeEstimationView).setSwipeRefreshLayout(it)
            }
        )

        viewModel.state.loading.observe(
            this,
            Observer {
                // Only true shows the dialog; false or null dismisses it.
                if (it == true) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        )
    }

    /**
     * super is not called, so back never closes the screen directly. It closes only after a save
     * succeeds and updateMessage emits.
     */
    override fun onBackPressed() {
        viewModel.updateGradeEstimations(selectedGrades)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grade_estimation)

        // Observers are registered before loadGrades starts the first load.
        initViews()
        observeStates()
        observeGrades()
        observeActions()
        loadGrades()
    }

    private fun initViews() {
        // Until the grades arrive, the header image closes the screen and the meters show the
        // stored GPA.
        findViewById<ProfileHeaderView>(ResourceIds.profileHeaderView).bindProfile()
        findViewById<GradeEstimationActivityView>(ResourceIds.gradeEstimationView).showCurrentGpa(this, gpa)
    }
}
