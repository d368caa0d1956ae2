/*
 * Inflates a vertical layout with a title and a frame, and puts a fresh GradeListView holding the
 * given courses into that frame.
 */
package whiz.u.library.widget.grade_release

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import edu.au.auspark.R
import unnamed.CurriculumCourse
import unnamed.GradeListView
import unnamed.inflateLayout

/** The courses whose grades were just released, under their title. */
class WidgetGradeReleaseView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        inflateLayout(R.layout.view_widget_grade_release)
    }

    fun setGrades(grades: List<CurriculumCourse>) {
        val container = findViewById<FrameLayout>(R.id.flWidgetGradeRelease)
        // Old lists are removed first, so repeated setGrades calls leave exactly one list in the
        // frame.
        container.removeAllViews()
        container.addView(GradeListView(context).apply { setGrades(grades) })
    }
}
