/*
 * Builds a vertical stack of course rows from a list of advising courses, one AdvisingCourseView
 * per course added to llCourses. Each row gets a background picked by its position, so a group of
 * rows can look like one joined block with distinct top, middle and bottom pieces.
 */
package whiz.u.library.widget.advising.advising_course

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.advising_course_block_group.view.*
import unnamed.AdvisingCourse
import unnamed.AdvisingCourseView
import unnamed.dpToPx
import unnamed.inflateLayout
import whiz.u.library.R

class AdvisingCourseBlockGroup(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    init {
        inflateLayout(this, R.layout.advising_course_block_group)
    }

    fun setAdvisingCourses(advisingCourses: List<AdvisingCourse>) {
        // Old rows are cleared first, so calling this again replaces the group instead of adding
        // to it; an empty list leaves it empty.
        llCourses.removeAllViews()
        advisingCourses.forEachIndexed { index, course ->
            val courseView = AdvisingCourseView(context).apply {
                bindCourse(course)
                // The background is chosen by position: with one course it gets the individual
                // shape; with three, index 0 is first, 1 is middle and 2 is last.
                background = when {
                    advisingCourses.size == 1 -> ContextCompat.getDrawable(context, R.drawable.background_individual_course)
                    index == 0 -> ContextCompat.getDrawable(context, R.drawable.background_first_course)
                    index == advisingCourses.size - 1 -> ContextCompat.getDrawable(context, R.drawable.background_last_course)
                    else -> ContextCompat.getDrawable(context, R.drawable.background_middle_course)
                }
                // The padding is 12dp on the left, right and bottom, with none on top.
                setPadding(
                    12.dpToPx(context),
                    0,
                    12.dpToPx(context),
                    12.dpToPx(context)
                )
            }
            llCourses.addView(courseView)
        }
    }
}
