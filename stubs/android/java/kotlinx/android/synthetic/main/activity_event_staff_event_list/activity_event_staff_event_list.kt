// Stands in for the retired Kotlin Android Extensions plugin: the views of activity_event_staff_event_list, found by id.
package kotlinx.android.synthetic.main.activity_event_staff_event_list

import android.app.Activity
import edu.au.auspark.R
import edu.au.auspark.widget.ProfileHeaderView
import whiz.u.library.widget.event.organization.EventOrganizationEventListActivityView

/**
 * Each read calls findViewById again, whereas the plugin caches an Activity's views after the
 * first lookup.
 */
val Activity.eventListView: EventOrganizationEventListActivityView get() = findViewById(R.id.eventListView)
val Activity.profileHeaderView: ProfileHeaderView get() = findViewById(R.id.profileHeaderView)
