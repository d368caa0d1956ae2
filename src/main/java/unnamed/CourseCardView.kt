/*
 * Fills a course card from a CurriculumCourse. The card colour depends on the course status, and
 * the grade shows a dash when blank. The divider and background are set separately by the caller.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.widget.general.USparkTextView
import unnamed.DefaultColorProvider as ColorScheme

class CourseCardView(context: Context): ConstraintLayout(context) {

    private val passedColor = PassedColorProvider().color
    private val waitingColor = WaitingColorProvider().color
    private val defaultColor = ColorScheme().light

    init {
        inflateLayout(this, LayoutIds.viewCourseCard)
    }

    fun bindCourse(course: CurriculumCourse) {
        // Status is matched against the type values of PASSED and WAITING. Any other value,
        // including unknown ones, gets the default light colour.
        val backgroundColor = when (course.status) {
            ResultStatus.PASSED.type  -> passedColor
            ResultStatus.WAITING.type -> waitingColor
            else                     -> defaultColor
        }

        findViewById<CardView>(ViewIds2.cvCourse).setCardBackgroundColor(backgroundColor)
        findViewById<USparkTextView>(ViewIds2.tvCourseCode).text  = course.code
        findViewById<USparkTextView>(ViewIds2.tvCourseName).text  = course.name
        findViewById<USparkTextView>(ViewIds2.tvCredit).text  = resources.getString(
            StringIds.courseCreditFormat, course.credit
        )

        val grade = course.grade
        // A blank or whitespace-only grade shows an en dash in the light colour. Any other grade
        // is shown in shade400.
        if (grade.isBlank()) {
            findViewById<USparkTextView>(ViewIds2.tvGrade).text = "–"
            findViewById<USparkTextView>(ViewIds2.tvGrade).setTextColor(ColorScheme().light)
        }
        else {
            findViewById<USparkTextView>(ViewIds2.tvGrade).text = grade
            findViewById<USparkTextView>(ViewIds2.tvGrade).setTextColor(MaterialPalette().shade400)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the divider's space, so the card height stays the same
     * either way.
     */
    fun setDividerVisible(isShow: Boolean) {
        findViewById<TextView>(ViewIds2.tvDivider).apply {
            visibility = if (isShow) VISIBLE else INVISIBLE
        }
    }

    /**
     * Takes a drawable resource ID and resolves it with ContextCompat against this view's context.
     */
    fun setCourseBackground(background: Int) {
        findViewById<ConstraintLayout>(ViewIds2.clBackground).background = ContextCompat.getDrawable(
            context, background
        )
    }
}
