/*
 * Drives a grade-estimation screen. bindGrades fills the header, both GPA meters and the list of
 * course grades, and wires pull-to-refresh to the caller's reload callback. The view keeps its own
 * list of grades. Each time a grade is picked in the selection block, insertGrade swaps it in and
 * updateEstimatedGpa asks the caller's calculation callback for a new estimate. That estimate
 * drives the estimated meter, its text, an up or down arrow and the colored difference from the
 * current GPA. Loading state and the last-updated label are set separately through
 * setSwipeRefreshLayout and setLastUpdated.
 */
package whiz.u.library.widget.grade_estimation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import java.util.Locale

import kotlin.math.abs

import unnamed.ColorRes
import unnamed.GradeEstimation
import unnamed.LayoutIds
import unnamed.NumberFormatUtils
import unnamed.Resource2
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.inflateLayout
import unnamed.showLatestUpdated
import unnamed.showViewState

import whiz.u.library.widget.general.USparkTextView

class GradeEstimationActivityView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Grades the estimate is calculated from; bindGrades replaces its contents, insertGrade edits
     * it, and updateEstimatedGpa passes it to the calculation callback.
     */
    val grades: MutableList<GradeEstimation> = mutableListOf()

    init {
        inflateLayout(this, LayoutIds.viewGradeEstimationActivity)
    }

    fun insertGrade(grade: GradeEstimation, currentGpa: Double, currentCredit: Int, ignoredGrades: List<String>, onCalculateEstimatedGrades: (currentGpa: Double, currentCredit: Int, grades: List<GradeEstimation>, ignoredGrades: List<String>) -> Double
    ) {
        with(grades) {
            // Removes every entry with the same course code before appending, so a new pick
            // replaces the old one and moves it to the end, e.g. [A101, B202] plus a new B202
            // gives [A101, B202'].
            removeAll { it.courseCode == grade.courseCode }
            add(grade)
        }
        updateEstimatedGpa(
            currentGpa,
            currentCredit,
            ignoredGrades,
            onCalculateEstimatedGrades
        )
    }

    /**
     * Formats the estimate to two decimals and parses it back before subtracting, so the
     * difference follows the shown figure; e.g. if the estimate formats as 3.46 and currentGpa is
     * 3.2, the result is 0.26.
     */
    fun gpaDifference(estimatedGpa: Double, currentGpa: Double): Double {
        val toFormatEstimatedGpa =
            NumberFormatUtils.formatDecimal(estimatedGpa, 2).toDouble()
        return NumberFormatUtils.formatDecimal(toFormatEstimatedGpa - currentGpa, 2).toDouble()
    }

    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        // A null loading flag is treated as not loading and stops the spinner.
        findViewById<SwipeRefreshLayout>(ViewIds2.srlGradeEstimation).isRefreshing = isLoading == true
    }

    fun bindGrades(
        grades: List<GradeEstimation>,
        currentGpa: Double,
        currentCredit: Int,
        ignoredGrades: List<String>,
        activityReference: Activity,
        defaultSelectedGrade: String,
        availableGrades: Array<String>,
        availableGradeWeights: Array<String>,
        onLoadGradeEstimation: () -> Unit,
        onCalculateEstimatedGrades: (currentGpa: Double, currentCredit: Int, grades: List<GradeEstimation>, ignoredGrades: List<String>) -> Double
        ) {

        findViewById<USparkTextView>(ViewIds2.tvTitle).text =
            resources.getString(StringIds.headerGradeEstimation).uppercase(Locale.getDefault())

        showCurrentGpa(
            activityReference,
            currentGpa
        )

        findViewById<USparkTextView>(ViewIds2.tvLatestUpdated).showLatestUpdated()
        findViewById<SwipeRefreshLayout>(ViewIds2.srlGradeEstimation).setOnRefreshListener(
            RefreshListener(onLoadGradeEstimation)
        )
        // The list holds the same GradeEstimation objects as the argument, so the weights set
        // below are also seen through this.grades.
        with(this.grades) {
            clear()
            addAll(grades)
        }

        // Each grade's weight sits at the same position as the grade in availableGrades; 0.0 when not found
        grades.forEach {
            it.gradeWeight =
                availableGradeWeights.map { it.toDouble() }.run {
                    val index = availableGrades.indexOf(it.estimatedGrade)
                    if (index in 0..lastIndex) {
                        return@run this[index]
                    }
                    return@run 0.0
                }
        }

        // Weights are assigned before this branch, so the calculation callback already sees them.
        if (grades.isNotEmpty()) {
            findViewById<USparkTextView>(ViewIds2.tvRemark).isVisible = false
            findViewById<GradeEstimationGradeSelectionBlockView>(ViewIds2.gesContainer).isVisible = true
            updateEstimatedGpa(
                currentGpa,
                currentCredit,
                ignoredGrades,
                onCalculateEstimatedGrades
            )

            // Each selection re-runs insertGrade with the GPA, credit and ignored grades captured
            // here, so changing them needs another bindGrades call.
            findViewById<GradeEstimationGradeSelectionBlockView>(ViewIds2.gesContainer).populateGrades(grades , defaultSelectedGrade , availableGrades, availableGradeWeights ) {
                insertGrade(
                    it,
                    currentGpa,
                    currentCredit,
                    ignoredGrades,
                    onCalculateEstimatedGrades
                )

            }
        } else {
            // With no grades, both meters and the estimate text show the current GPA;
            // updateEstimatedGpa is not called, so the arrows and difference text keep whatever
            // they showed before.
            findViewById<USparkTextView>(ViewIds2.tvRemark).apply {

                isVisible = true
            }

            findViewById<GradeEstimationGpaMeterView>(ViewIds2.currentGpaMeter).setGpa(currentGpa)

            findViewById<GradeEstimationGpaMeterView>(ViewIds2.estimatedGpaMeter).setGpa(currentGpa)

            findViewById<USparkTextView>(ViewIds2.tvEstimatedGpa).text =
                NumberFormatUtils.formatDecimal(currentGpa, 2)


            findViewById<GradeEstimationGradeSelectionBlockView>(ViewIds2.gesContainer).isVisible = false
        }
    }


    /**
     * The estimated meter starts at zero here and is moved later by updateEstimatedGpa or by the
     * empty-list branch of bindGrades.
     */
    fun showCurrentGpa(activityReference: Activity, currentGpa: Double) {

        findViewById<GradeEstimationGpaMeterView>(ViewIds2.currentGpaMeter).bindMeter(
            activityReference,
            currentGpa,
            ColorRes.gpaNeutral
        )

        findViewById<GradeEstimationGpaMeterView>(ViewIds2.estimatedGpaMeter).bindMeter(
            activityReference,
            0.0,
            ColorRes.gpaEstimated
        )

        findViewById<LinearLayout>(ViewIds2.llGpaMeterBlock).apply {

            isVisible = true
        }

        findViewById<USparkTextView>(ViewIds2.tvCurrentGpa).apply {

            text = NumberFormatUtils.formatDecimal(currentGpa, 2)
        }

    }

    fun updateEstimatedGpa(currentGpa: Double, currentCredit: Int, ignoredGrades: List<String>, onCalculateEstimatedGrades: (currentGpa: Double, currentCredit: Int, grades: List<GradeEstimation>, ignoredGrades: List<String>) -> Double) {
        // Reads this.grades, so callers must update the list before calling.
        val estimatedGpa = onCalculateEstimatedGrades(
            currentGpa,
            currentCredit,
            grades,
            ignoredGrades
        )

        findViewById<GradeEstimationGpaMeterView>(ViewIds2.estimatedGpaMeter)?.setGpa(estimatedGpa)

        // A NaN estimate is shown as zero; the meter above also ends at zero because NaN converts
        // to the Int 0.
        if (estimatedGpa.isNaN()) {
            findViewById<USparkTextView>(ViewIds2.tvEstimatedGpa).apply {

                text = NumberFormatUtils.formatDecimal(0f, 2)
            }
        } else {
            findViewById<USparkTextView>(ViewIds2.tvEstimatedGpa).apply {

                text = NumberFormatUtils.formatDecimal(estimatedGpa, 2)
            }
        }

        if (findViewById<USparkTextView>(ViewIds2.tvCurrentGpa).text == findViewById<USparkTextView>(ViewIds2.tvEstimatedGpa).text) {

            findViewById<USparkTextView>(ViewIds2.tvEstimatedGpa).setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.gpaEstimated
                )
            )
        } else {

            findViewById<USparkTextView>(ViewIds2.tvEstimatedGpa).setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.gpaEstimated
                )
            )
        }

        // Both arrows are hidden first while keeping their layout space, and at most one is made
        // visible below.
        findViewById<ImageView>(ViewIds2.ivGradeUp).isInvisible = true

        findViewById<ImageView>(ViewIds2.ivGradeDown).isInvisible = true

        val gpaDifference = gpaDifference(
            estimatedGpa, currentGpa
        )

        // A NaN difference fails both comparisons and lands in the neutral branch.
        if (gpaDifference > 0) {

            findViewById<ImageView>(ViewIds2.ivGradeUp).apply {
                isVisible = true
            }

            findViewById<USparkTextView>(ViewIds2.tvGpaDifference).setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.gpaIncrease
                )
            )
        } else if (gpaDifference < 0) {

            findViewById<ImageView>(ViewIds2.ivGradeDown).apply {
                isVisible = true
            }

            findViewById<USparkTextView>(ViewIds2.tvGpaDifference).setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.gpaDecrease
                )
            )
        } else {

            findViewById<USparkTextView>(ViewIds2.tvGpaDifference).setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.gpaNeutral
                )
            )
        }

        if (gpaDifference.isNaN()) {

            findViewById<TextView>(ViewIds2.tvGpaDifference).apply {
                text = NumberFormatUtils.formatDecimal(0f, 2)
            }
        } else {

            findViewById<TextView>(ViewIds2.tvGpaDifference).apply {
                // The sign is carried by the arrow and color, so the text shows only the size;
                // e.g. -0.15 shows as 0.15 with the down arrow.
                text = NumberFormatUtils.formatDecimal(abs(gpaDifference), 2)
            }
        }
    }


    fun setLastUpdated(data: Resource2<*>?) {

        findViewById<USparkTextView>(ViewIds2.tvLatestUpdated).showViewState(data)
    }

    /**
     * Adapts the reload lambda to SwipeRefreshLayout's listener interface; each pull calls it
     * once.
     */
    class RefreshListener(private val onLoadGradeEstimation: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            onLoadGradeEstimation()
        }
    }
}
