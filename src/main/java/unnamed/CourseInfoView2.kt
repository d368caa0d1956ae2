package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import whiz.u.library.widget.general.USparkTextView

class CourseInfoView2(
    context: Context
) : ConstraintLayout(context) {

    init {
        inflateLayout(LayoutIds.viewCourseInfo)
    }

    /**
     * Sets course info in the course item view.
     *
     * @param courseCode Course code
     * @param courseName Course name, shown in upper case
     * @param sectionNumber Section number of the course
     */
    fun bind(courseCode: String, courseName: String, sectionNumber: String) {
        findViewById<USparkTextView>(ViewIds2.tvCourseCode).setText(courseCode)
        // Upper-casing uses the device's default locale, so the same name can render differently
        // per locale.
        findViewById<USparkTextView>(ViewIds2.tvCourseName).setText(courseName.uppercase(Locale.getDefault()))
        // The raw section number is inserted into the course_section string resource.
        findViewById<USparkTextView>(ViewIds2.tvSectionNumber).setText(resources.getString(R.string.course_section, sectionNumber))
    }

    /**
     * Set dark mode background to the course info view
     *
     * @param darkModeBackground a background for dark mode
     */
    fun setDarkModeBackground(darkModeBackground: Drawable) {
        // Only the clSection child gets the drawable; this view's own background is left
        // unchanged.
        findViewById<ConstraintLayout>(ViewIds2.clSection).background = darkModeBackground
    }
}
