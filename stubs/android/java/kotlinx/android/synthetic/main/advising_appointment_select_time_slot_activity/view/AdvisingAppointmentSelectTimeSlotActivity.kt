// Stands in for the retired Kotlin Android Extensions plugin: the views of advising_appointment_select_time_slot_activity, found by id.
package kotlinx.android.synthetic.main.advising_appointment_select_time_slot_activity.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import edu.au.auspark.R

val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val View.tvLatestUpdated: TextView get() = findViewById(R.id.tvLatestUpdated)
val View.tvAdvisingAppointmentDate: TextView get() = findViewById(R.id.tvAdvisingAppointmentDate)
val View.srlContainer: SwipeRefreshLayout get() = findViewById(R.id.srlContainer)
val View.rvAppointmentTimeSlot: RecyclerView get() = findViewById(R.id.rvAppointmentTimeSlot)
