/*
 * A LinearLayout that inflates its own layout and shows one advising course. bindCourse picks a
 * status label and icon from the course's type code, passes them through showStatus, and then
 * fills in the code, title and credit texts.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.view_advising_course.view.*

class AdvisingCourseView(context: Context) : LinearLayout(context) {


    init {
        // The child views that bindCourse and showStatus use exist only after this inflation.
        inflateLayout(this, R.layout.view_advising_course)
    }


    fun bindCourse(advisingCourse: AdvisingCourse) {
        when {
            // The type string is matched against the AdvisingFlag codes. With no else branch, a
            // type that matches none leaves the status text and icon as they already were.
            advisingCourse.type == AdvisingFlag.PRE_DEFINED.type -> {
                showStatus(context.getString(R.string.advising_pre_defined_course), R.drawable.ic_advising_pre_defined)
            }
            advisingCourse.type == AdvisingFlag.FORCED.type -> showStatus(
                context.getString(R.string.advising_flagged_course),
                R.drawable.ic_advising_flag
            )
            advisingCourse.type == AdvisingFlag.RECOMMENDED.type -> {
                // Passing false here means no tint is applied to this icon.
                showStatus(context.getString(R.string.advising_recommend_course), R.drawable.ic_advising_flag, false)
            }
        }

        tvCourseCode.text = advisingCourse.code
        tvCourseTitle.text = advisingCourse.title
        // The same integer from credit.toInt() fills both format arguments of the credit string.
        val creditText = resources.getString(
            R.string.advising_course_credit,
            advisingCourse.credit.toInt(),
            advisingCourse.credit.toInt()
        )
        tvCredit.text = creditText

    }


    fun showStatus(text: String, icon: Int, isTinted: Boolean = true) {
        tvStatusDescription.text = text
        status_image_view.showImageResource(icon)
        if (isTinted) status_image_view.setColorFilter(
            ContextCompat.getColor(
                status_image_view.context,
                R.color.advising_status_tint
            )
        )
    }


    // Each flag holds the one-letter code that bindCourse compares with AdvisingCourse.type.
    enum class AdvisingFlag(val type: String) {
        PRE_DEFINED("l"),
        FORCED("q"),
        RECOMMENDED("r")

    }
}
