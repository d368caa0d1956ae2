/*
 * Builds a student card from a StudentProfile. bindStudent first adds a StudentCardView into the
 * virtual card frame, then fills the details, then wires the profile image click and sets the
 * virtual card's visibility. The visibility step must come after the card is added, because
 * setVirtualCardVisibility finds the card as the frame's first child. refreshStudentDetails
 * redraws only the details, so it adds no further virtual card.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import de.hdodenhof.circleimageview.CircleImageView
import whiz.u.library.widget.general.USparkTextView
import java.util.Locale
import unnamed.ViewExtensionsKt.showFacultyImage

class StudentCardView2(context: Context): ConstraintLayout(context) {

    init {
        inflateLayout(this, LayoutIds.viewStudentCard)
    }

    fun bindStudent(
        student: StudentProfile,
        isVirtualCardVisible: Boolean,
        onStudentImageClicked: (fullScreenView: ImageView) -> Unit,
        onVirtualCardClicked: () -> Unit,
        onProfileClicked: () -> Unit
    ) {
        // Each call adds another StudentCardView to the frame. Visibility changes only ever reach
        // the first child.
        addVirtualCard(student, onVirtualCardClicked, onProfileClicked)
        bindStudentDetails(student)

        findViewById<CircleImageView>(ViewIds2.ivProfile).setOnClickListener {
            // The profile view itself is passed back so the caller can open it full screen.
            onStudentImageClicked(findViewById(ViewIds2.ivProfile))
        }

        if (isVirtualCardVisible) setVirtualCardVisibility(true)
        else setVirtualCardVisibility(false)
    }

    fun bindStudentDetails(student: StudentProfile) {
        // The profile picture comes from the current user helper, not from the student argument.
        showCurrentUserProfileCircle(findViewById<CircleImageView>(ViewIds2.ivProfile))
        showFacultyImage(
            findViewById<View>(ViewIds2.layoutFaculty).findViewById<ImageView>(ViewIds2.ivFaculty),
            student.facultyImageUrl
        )

        findViewById<View>(ViewIds2.layoutFaculty).findViewById<USparkTextView>(ViewIds2.tvDepartment)
            .text = student.departmentName.uppercase(Locale.getDefault())
        // A blank department name hides the field with GONE, so it takes no space.
        findViewById<View>(ViewIds2.layoutFaculty).findViewById<USparkTextView>(ViewIds2.tvDepartment).visibility =
            if (student.departmentName.isBlank()) GONE else VISIBLE

        findViewById<View>(ViewIds2.layoutFaculty).findViewById<USparkTextView>(ViewIds2.tvFaculty)
            .text = student.facultyName.uppercase(Locale.getDefault())

        findViewById<USparkTextView>(ViewIds2.tvStudentCode).text = student.studentCode
        // The GPA is formatted to two decimal places.
        findViewById<USparkTextView>(ViewIds2.tvGPA).text = student.gpa.formatDecimal(2)
        findViewById<USparkTextView>(ViewIds2.tvCredit).text = student.totalCredits.toString()
    }

    fun addVirtualCard(
        student: StudentProfile,
        onVirtualCardClicked: () -> Unit,
        onProfileClicked: () -> Unit
    ) {
        val card = StudentCardView(context).apply {
            bind(student, onVirtualCardClicked, onProfileClicked)
        }
        findViewById<FrameLayout>(ViewIds2.flVirtualCard).addView(card)
    }

    fun setVirtualCardVisibility(isVisible: Boolean) {
        (findViewById<FrameLayout>(ViewIds2.flVirtualCard).getChildAt(0) as? StudentCardView)?.apply {
            setVirtualCardVisibility(isVisible)
        }
    }

    fun loadProfileImage(url: String, gender: Long) {
        findViewById<CircleImageView>(ViewIds2.ivProfile).updateProfile(url, gender)
    }

    /**
     * Delegates to bindStudentDetails, which leaves the virtual card and click listeners as they
     * are.
     */
    fun refreshStudentDetails(student: StudentProfile) {
        bindStudentDetails(student)
    }
}
