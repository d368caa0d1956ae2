// Stands in for the retired Kotlin Android Extensions plugin: the views of view_advising_course, found by id.
package kotlinx.android.synthetic.main.view_advising_course.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import edu.au.auspark.R

/**
 * Finds each view of this layout by id inside the receiver view.
 */
val View.status_image_view: ImageView get() = findViewById(R.id.status_image_view)
val View.tvStatusDescription: TextView get() = findViewById(R.id.tvStatusDescription)
val View.tvCourseCode: TextView get() = findViewById(R.id.tvCourseCode)
val View.tvCourseTitle: TextView get() = findViewById(R.id.tvCourseTitle)
val View.tvCredit: TextView get() = findViewById(R.id.tvCredit)
