// Stands in for the retired Kotlin Android Extensions plugin: the views of activity_event_detail, found by id.
package kotlinx.android.synthetic.main.activity_event_detail

import android.app.Activity
import edu.au.auspark.R
import whiz.u.library.widget.event.detail.EventDetailView

/**
 * Looked up on every read here; the plugin caches an Activity's views.
 */
val Activity.eventDetailView: EventDetailView get() = findViewById(R.id.eventDetailView)
