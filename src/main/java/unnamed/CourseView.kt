/*
 * Fills a course card from an ExaminationInfo: code, section label, name, an optional remark, an
 * optional accent color and one ClassDetailView2 row for each scheduled class. The row container
 * is cleared first, so the same view can be bound again without stacking old rows. When no class
 * has a day, the class area is hidden and the vertical bar gets the primary palette tone. Callers
 * can later change the card background or bar color through the two setters.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.widget.general.USparkTextView

class CourseView(context: Context) : ConstraintLayout(context) {

    init {
        inflateInto(LayoutIds.courseView)
    }


    fun bindCourse(course: ExaminationInfo) {
        findViewById<USparkTextView>(ViewIds2.tvCourseCode).text = course.courseCode
        // The section value is formatted into a string resource, not shown as it is.
        findViewById<USparkTextView>(ViewIds2.tvSection).text = resources.getString(StringIds.sectionLabel, course.section)
        findViewById<USparkTextView>(ViewIds2.tvCourseName).text = course.courseName

        // A blank remark hides the remark view entirely, so it takes no space.
        if (course.remark.isBlank())
        {
            findViewById<USparkTextView>(ViewIds2.tvRemark).visibility = View.GONE
        }
        else
        {
            findViewById<USparkTextView>(ViewIds2.tvRemark).visibility = View.VISIBLE
            findViewById<USparkTextView>(ViewIds2.tvRemark).text = course.remark

        }

        // Color.parseColor throws IllegalArgumentException on a non-blank string it cannot parse.
        if (!course.color.isBlank())
        {
            findViewById<CardView>(ViewIds2.cvVerticalBar).setCardBackgroundColor(Color.parseColor(course.color))
        }

        findViewById<LinearLayout>(ViewIds2.llClass).removeAllViews()
        // Classes without a fixed day (day 0) are dropped; the rest show from Monday on.
        val list = course.details
            .filter { it.dayNumber > 0 }
            .sortedBy { it.dayNumber }

        for (xr in list)
        {
            val view = ClassDetailView2(context)
            view.bindClassDetail(xr)
            findViewById<LinearLayout>(ViewIds2.llClass).addView(view)
        }

        // The check uses the filtered list, so a course whose details all have day 0 counts as
        // empty.
        if (list.isEmpty())
        {
            findViewById<CardView>(ViewIds2.cvVerticalBar).setBackgroundColor(ColorPalette.PrimaryPalette().tone)
            findViewById<LinearLayout>(ViewIds2.llClass).visibility = View.GONE
        }
        else
        {
            findViewById<LinearLayout>(ViewIds2.llClass).visibility = View.VISIBLE
        }
    }

    /**
     * Takes a drawable resource id, not a color.
     */
    fun setClassPaymentBackground(background: Int) {
        findViewById<ConstraintLayout>(ViewIds2.clBackground).background = ContextCompat.getDrawable(context, background)
    }

    fun setVerticalBarColor(color: Int) {
        findViewById<CardView>(ViewIds2.cvVerticalBar).setBackgroundColor(color)
    }
}
