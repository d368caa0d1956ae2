/*
 * A block that gathers one AdvisingAppointmentStatusView per appointment into its
 * llAdvisingAppointments list. bindAppointment only appends a new row and forwards that row's
 * click to the caller. Anyone who rebinds must first empty the list, as AdvisingActivityView does.
 */
package whiz.u.library.widget.advising

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AdvisingAppointment
import unnamed.AdvisingAppointmentStatusView
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.inflateLayout

class AdvisingAppointmentAdvisingStatusBlock(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    init {
        inflateLayout(this, LayoutRes.viewAdvisingAppointmentStatusBlock)
    }

    fun bindAppointment(
        advisingAppointment: AdvisingAppointment,
        onAppointmentClicked: () -> Unit,
    ) {
        val blockAppointment = findViewById<LinearLayout>(IdRes.llAdvisingAppointments)

        val advisingAppointmentStatusView = AdvisingAppointmentStatusView(context)
        advisingAppointmentStatusView.bind(advisingAppointment) {
            onAppointmentClicked()
        }
        blockAppointment.addView(advisingAppointmentStatusView)
    }
}
