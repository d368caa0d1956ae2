/*
 * Inflates the grade-list layout into itself and shows one GradeItemView per course in its
 * container. setGrades first removes the existing rows, so each call replaces the shown grades,
 * and an empty list leaves it blank.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

class GradeListView(context: Context?): ConstraintLayout(context) {

    init {

        LayoutUtils.inflateLayout(this, R.layout.layout_grade_list)
    }

    fun setGrades(grades: List<CurriculumCourse>) {

        findViewById<LinearLayout>(R.id.container).removeAllViews()

        for (i in grades)  {

            val item = GradeItemView(context)
            item.bindCourse(i)

            findViewById<LinearLayout>(R.id.container).addView(item)
        }
    }
}
