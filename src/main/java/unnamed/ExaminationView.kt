/*
 * Inflates its layout once and fills in the course's code, section, name and remark on each bind.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

/**
 * A course of a planned schedule that has no weekly class time: its code, section, name and
 * remark, without a class list.
 */
class ExaminationView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(this, R.layout.view_schedule_examination)
    }

    fun bindExamination(course: ExaminationInfo) {
        findViewById<USparkTextView>(R.id.tvCourseCode).text = course.courseCode
        // The section goes through a string resource, so the label's wording and placement come
        // from resources.
        findViewById<USparkTextView>(R.id.tvSection).text = resources.getString(StringIds.sectionLabel, course.section)
        findViewById<USparkTextView>(R.id.tvCourseName).text = course.courseName
        findViewById<USparkTextView>(R.id.tvRemark).apply {
            // A blank remark, even one of only spaces, hides its row instead of leaving an empty
            // line.
            visibility = if (course.remark.isBlank()) View.GONE else View.VISIBLE
            text = course.remark
        }
    }
}
