// Stands in for the retired Kotlin Android Extensions plugin: the views of advising_course_block_group, found by id.
package kotlinx.android.synthetic.main.advising_course_block_group.view

import android.view.View
import android.widget.LinearLayout
import edu.au.auspark.R

val View.llCourses: LinearLayout get() = findViewById(R.id.llCourses)
