/*
 * Builds one GradeEntryView row per grade inside the block's container, passing every row the same
 * grade options and selection callback.
 */
package whiz.u.library.widget.grade_estimation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import unnamed.GradeEntryView
import unnamed.GradeEstimation
import unnamed.LayoutIds
import unnamed.ViewIds2
import unnamed.inflateLayout

class GradeEstimationGradeSelectionBlockView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        inflateLayout(this, LayoutIds.viewGradeEstimationGradeSelectionBlock)
    }

    fun populateGrades( grades: List<GradeEstimation>, defaultSelectedGrade: String, availableGrades: Array<String>, availableGradeWeights: Array<String>, gradeSelectedListener: (grade: GradeEstimation) -> Unit ) {

        // Clearing first lets populateGrades be called again on a rebind without leaving rows from
        // the previous call.
        findViewById<LinearLayout>(ViewIds2.gradeContainer).removeAllViews()

        grades.forEach {

            findViewById<LinearLayout>(ViewIds2.gradeContainer).addView(
                GradeEntryView(context).apply {

                    // Every row gets the same callback, which receives the selected
                    // GradeEstimation.
                    setGrade(it, defaultSelectedGrade, availableGrades, availableGradeWeights , gradeSelectedListener  )
                }
            )
        }
    }
}
