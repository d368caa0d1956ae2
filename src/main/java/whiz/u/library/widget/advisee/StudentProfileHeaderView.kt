/*
 * A header showing a student's portrait, code and upper-cased name. It has only the attribute-set
 * constructor, so it is created by layout inflation. The portrait call also receives a department
 * resolved from the student's type, so the image depends on both student.profileImageUrl and
 * student.type.
 */
package whiz.u.library.widget.advisee

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.MenuTypeResolver
import unnamed.StudentProfile
import unnamed.inflateLayout
import unnamed.showProfilePortrait
import whiz.u.library.widget.general.USparkTextView

class StudentProfileHeaderView : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(this, LayoutRes.viewStudentProfileHeader, this)
    }

    fun bindStudent(student: StudentProfile) {
        val imgUser = findViewById<ImageView>(IdRes.ivAdviseeProfile)
        val dept = MenuTypeResolver.getDepartment(student.type)
        imgUser.showProfilePortrait(student.profileImageUrl, dept)

        val tvUid = findViewById<USparkTextView>(IdRes.tvAdviseeCode)
        tvUid.text = student.studentCode

        val tvName = findViewById<USparkTextView>(IdRes.tvAdviseeName)
        tvName.text = student.name.uppercase(Locale.getDefault())
    }
}
