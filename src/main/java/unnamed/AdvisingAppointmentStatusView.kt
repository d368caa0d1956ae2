/*
 * A row view for one advising appointment, showing its title and status text and calling back when
 * tapped.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import edu.au.auspark.R
import whiz.u.library.widget.general.USparkTextView

/** One appointment block of the advising screen: its title and the student's booking status; a tap opens it. */
class AdvisingAppointmentStatusView(context: Context) : LinearLayout(context) {

    init {
        // Inflated in init so that bind's findViewById calls find their children.
        inflateLayout(this, R.layout.view_advising_appointment_status)
    }

    fun bind(appointment: AdvisingAppointment, onClicked: () -> Unit) {
        findViewById<USparkTextView>(R.id.tvAppointmentTitle).text = appointment.title
        findViewById<USparkTextView>(R.id.tvAppointmentStatus).text = appointment.status
        // Each bind replaces the previous listener, so a recycled row calls only its latest
        // callback.
        setOnClickListener { onClicked() }
    }
}
