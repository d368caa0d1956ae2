// Stands in for the retired Kotlin Android Extensions plugin: the views of activity_event_staff_attendee_information, found by id.
package kotlinx.android.synthetic.main.activity_event_staff_attendee_information

import android.app.Activity
import edu.au.auspark.R
import edu.au.auspark.widget.ProfileHeaderView
import whiz.u.library.widget.event.staff.EventStaffAttendeeInfoSummaryView

/**
 * Each read calls findViewById again, whereas the plugin caches an Activity's views after the
 * first lookup.
 */
val Activity.attendeeInfoSummaryView: EventStaffAttendeeInfoSummaryView get() = findViewById(R.id.attendeeInfoSummaryView)
val Activity.profileHeaderView: ProfileHeaderView get() = findViewById(R.id.profileHeaderView)
