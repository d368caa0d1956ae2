/*
 * A header that shows a faculty logo, the faculty name and the department. Both constructors
 * inflate the same layout, so it works when built from code or from XML. bindFaculty refills all
 * three views each time it is called.
 */
package whiz.u.library.widget.advisee

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.StringRes
import unnamed.inflateLayout
import unnamed.isBlankOrDefault
import unnamed.showFacultyImage
import whiz.u.library.widget.general.USparkTextView

class FacultyView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        inflateLayout(this, LayoutRes.viewFaculty, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(this, LayoutRes.viewFaculty, this)
    }

    fun bindFaculty(
        facultyLogoUrl: String,
        faculty: String,
        department: String,
    ) {
        val imgFaculty = findViewById<ImageView>(IdRes.ivFaculty)
        imgFaculty.showFacultyImage(facultyLogoUrl)

        val tvFaculty = findViewById<USparkTextView>(IdRes.tvFaculty)
        val facultyText =
            if (faculty.isBlankOrDefault()) {
                resources.getString(StringRes.emptyFaculty)
            } else {
                faculty.uppercase(Locale.getDefault())
            }
        tvFaculty.text = facultyText

        val tvDepartment = findViewById<USparkTextView>(IdRes.tvDepartment)
        tvDepartment.text = department
        // A blank department is set to GONE, which removes its row from the layout instead of
        // leaving an empty gap.
        tvDepartment.visibility = if (department.isBlank()) View.GONE else View.VISIBLE
    }
}
