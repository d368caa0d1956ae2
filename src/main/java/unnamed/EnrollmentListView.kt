/*
 * Shows one course enrollment as a header plus a row per class detail. The header comes from the
 * first CourseDetail only; the detail container is then cleared and refilled with one
 * ClassDetailView per entry in date order, each given the same callback and flags.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.util.Locale
import whiz.u.library.widget.general.USparkTextView

class EnrollmentListView(context: Context) : LinearLayout(context) {
    init {
        View.inflate(getContext(), R.layout.view_enrollment_list, this)
    }

    fun bindEnrollments(
        enrollmentDetail: List<CourseDetail>,
        todayOnlineClasses: List<OnlineClass>,
        onOnlineClassClicked: (String) -> Unit,
        enableClassIdSubstitution: Boolean,
        editTodoEnable: Boolean
    ) {
        // An empty list skips the header, leaving whatever text and bar an earlier bind set.
        enrollmentDetail.getOrNull(0)?.let {
            // Color.parseColor throws IllegalArgumentException if color() is not a parseable color
            // string, and the !! throws if the drawable cannot be loaded.
            val bar = ContextCompat
                .getDrawable(getContext(), R.drawable.bg_vertical_bar)!!
                .also { drawable ->
                    DrawableCompat.setTint(drawable, Color.parseColor(it.color()))
                }

            findViewById<USparkTextView>(R.id.tvVerticalBar).background = bar
            findViewById<USparkTextView>(R.id.tvCourseCode).text = it.courseCode()
            findViewById<USparkTextView>(R.id.tvSectionNumber).text =
                getResources().getString(R.string.section_number, it.sectionNumber())
            findViewById<USparkTextView>(R.id.tvCourseName).text = it.courseName().uppercase(Locale.getDefault())
            findViewById<USparkTextView>(R.id.tvRemark).also { tv ->
                tv.text = it.remark()
                // A blank remark, including one of only spaces, hides the row so it takes no
                // layout space.
                tv.visibility = if (it.remark().isBlank()) GONE else VISIBLE
            }
        }

        // Clearing first keeps repeated binds from stacking old detail rows under new ones.
        findViewById<LinearLayout>(R.id.llClassDetails).removeAllViews()
        enrollmentDetail
            .sortedWith(EnrollmentDateComparator<CourseDetail>())
            .forEach {
                findViewById<LinearLayout>(R.id.llClassDetails).addView(
                    ClassDetailView(getContext())
                        .also { detailView ->
                            detailView.bindDetail(
                                it,
                                todayOnlineClasses,
                                onOnlineClassClicked,
                                enableClassIdSubstitution,
                                editTodoEnable
                            )
                        }
                )
            }
    }

    /**
     * The casts throw ClassCastException for elements that are not CourseDetail, and compareValues
     * places a null date before any non-null one.
     */
    private class EnrollmentDateComparator<T> : Comparator<T> {
        override fun compare(first: T, second: T): Int {
            return compareValues((first as CourseDetail).date, (second as CourseDetail).date)
        }
    }
}
