/*
 * Builds one faculty menu entry from a menu item and the stored student profile. Each bind empties
 * the container, then stacks a vertical layout that holds a DoubleMenuItemView showing the item
 * and the profile photo, followed by a FacultyView showing the faculty logo, faculty name and
 * department. Clicks are passed to the caller's onMenuClicked callback.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DimensionUtils.dpToPx
import whiz.u.library.widget.advisee.FacultyView

class FacultyMenuView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(this, LayoutIds.viewFacultyMenu)
    }

    fun bindMenuItem(menuItem: MenuItem2, onMenuClicked: (MenuItem2) -> Unit) {
        // Clear previous items
        findViewById<LinearLayout>(ViewIds2.llContainer).removeAllViews()

        // Stored user's profile, or an empty one when none is saved
        val qrInfo = context.getStudent() ?: StudentProfile()

        // Create vertical layout for menu item and faculty view
        val menuLayout = LinearLayout(context).apply {
            // Full width and wrap-content height, so the entry grows to fit its two children.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }

        // Add menu item view
        val menuItemView = DoubleMenuItemView(context)
        menuItemView.bind(menuItem, onMenuClicked)
        menuItemView.setProfile(qrInfo.profileImageUrl, qrInfo.gender)
        menuLayout.addView(menuItemView)

        // Add faculty view
        val facultyView = FacultyView(context)
        facultyView.bindFaculty(qrInfo.facultyLogo, qrInfo.facultyName, qrInfo.departmentName)
        // 12dp padding on the left, right and bottom, and none on top, so the faculty block sits
        // directly under the menu item.
        facultyView.setPadding(dpToPx(12, facultyView.context), 0, dpToPx(12, facultyView.context), dpToPx(12, facultyView.context))
        menuLayout.addView(facultyView)

        findViewById<LinearLayout>(ViewIds2.llContainer).addView(menuLayout)
    }
}
