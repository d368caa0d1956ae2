// Stands in for the retired Kotlin Android Extensions plugin: the views of activity_class_schedule, found by id.
package kotlinx.android.synthetic.main.activity_class_schedule

import android.app.Activity
import edu.au.auspark.R
import whiz.u.library.widget.schedule.ClassScheduleActivityView

/**
 * Looked up on every read here; the plugin caches an Activity's views after the first lookup.
 */
val Activity.classScheduleView: ClassScheduleActivityView get() = findViewById(R.id.classScheduleView)
