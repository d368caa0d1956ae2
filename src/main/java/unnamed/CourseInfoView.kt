/*
 * Inflates a course-info layout and, on bind, writes the course code, a credit line and the
 * localized course name into it.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

internal class CourseInfoView(c: Context) : ConstraintLayout(c) {
    init {
        inflateLayout(this, LayoutIds.view_course_info)
    }

    fun bind(course: Course) {
        findViewById<USparkTextView>(ViewIds2.tvCourseCode).text = course.code
        // credit and creditSum fill the two placeholders of one formatted string.
        findViewById<USparkTextView>(ViewIds2.tvCredit).text =
            resources.getString(
                StringIds.course_credit_detail,
                course.credit, course.creditSum
            )
        findViewById<USparkTextView>(ViewIds2.tvCourseName).text = course.localizedName
    }
}
