// Stands in for the retired Kotlin Android Extensions plugin: the views of activity_change_password, found by id.
package kotlinx.android.synthetic.main.activity_change_password

import android.app.Activity
import edu.au.auspark.R
import edu.au.auspark.widget.ProfileHeaderView
import whiz.u.library.widget.change_password.ChangePasswordActivityView

/**
 * Each read calls findViewById again, whereas the plugin caches an Activity's views after the
 * first lookup.
 */
val Activity.changePasswordGroup: ChangePasswordActivityView get() = findViewById(R.id.changePasswordGroup)
val Activity.profileHeaderView: ProfileHeaderView get() = findViewById(R.id.profileHeaderView)
