/*
 * Card for one student on a guardian's screen: the layout is inflated once in init, and the caller
 * then fills each field through its own setter. Every setter fetches its target view by id on each
 * call and writes the value as given, with no formatting. GPA and credits therefore arrive already
 * formatted as strings.
 */
package whiz.u.library.widget.guardian.student

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.inflateLayout
import unnamed.showFacultyImage
import whiz.u.library.widget.general.USparkTextView

class GuardianStudentProfileView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(LayoutRes.view_guardian_student_profile_item)
    }

    // region methods

    fun setStudentId(code: String) {
        findViewById<USparkTextView>(IdRes.tvCode)
            .text = code
    }

    fun setDepartment(department: String) {
        findViewById<USparkTextView>(IdRes.tvDepartment)
            .text = department
    }

    fun setLastName(lastName: String) {
        findViewById<USparkTextView>(IdRes.tvLastName)
            .text = lastName
    }

    fun setFirstName(firstName: String) {
        findViewById<USparkTextView>(IdRes.tvFirstName)
            .text = firstName
    }

    fun setFaculty(faculty: String) {
        findViewById<USparkTextView>(IdRes.tvFaculty)
            .text = faculty
    }

    /**
     * Loading the logo from the URL is delegated to the showFacultyImage extension on the
     * ImageView.
     */
    fun setFacultyLogo(facultyLogoUrl: String) {
        findViewById<ImageView>(IdRes.ivFacultyLogo)
            .showFacultyImage(facultyLogoUrl)
    }

    fun setGPA(gpa: String) {
        findViewById<USparkTextView>(IdRes.tvGPA)
            .text = gpa
    }

    fun setCredits(credits: String) {
        findViewById<USparkTextView>(IdRes.tvCredits)
            .text = credits
    }

    /**
     * Sets the shadow depth of the outer card cvParent, in pixels as CardView expects.
     */
    fun setCardElevation(elevation: Float) {
        findViewById<CardView>(IdRes.cvParent).cardElevation = elevation
    }

    // endregion
}
