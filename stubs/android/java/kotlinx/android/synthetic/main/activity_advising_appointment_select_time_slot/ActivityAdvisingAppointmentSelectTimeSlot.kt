// Stands in for the retired Kotlin Android Extensions plugin: the views of activity_advising_appointment_select_time_slot, found by id.
package kotlinx.android.synthetic.main.activity_advising_appointment_select_time_slot

import android.app.Activity
import edu.au.auspark.R
import whiz.u.library.widget.advising_appointment.time_slot.AdvisingAppointmentSelectTimeSlotActivityView

/**
 * Each read calls findViewById again, whereas the plugin caches an Activity's views after the
 * first lookup.
 */
val Activity.timeSlotView: AdvisingAppointmentSelectTimeSlotActivityView get() = findViewById(R.id.timeSlotView)
