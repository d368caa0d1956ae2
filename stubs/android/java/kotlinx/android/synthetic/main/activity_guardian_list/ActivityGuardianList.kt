// Stands in for the retired Kotlin Android Extensions plugin: the views of activity_guardian_list, found by id.
package kotlinx.android.synthetic.main.activity_guardian_list

import android.app.Activity
import edu.au.auspark.R
import whiz.u.library.widget.guardian_list.GuardianListActivityView

/**
 * Looked up on every read here; the plugin caches an Activity's views.
 */
val Activity.view2: GuardianListActivityView get() = findViewById(R.id.view2)
