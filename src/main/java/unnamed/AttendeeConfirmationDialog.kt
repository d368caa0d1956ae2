package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.google.gson.GsonBuilder

/**
 * Shows the attendee a scanned ticket belongs to, with their tickets, for the staff member to
 * check them in. Confirming keeps the dialog open with a progress bar until the host calls
 * [dismissLoading]; the host must implement [DialogClickListener].
 */
class AttendeeConfirmationDialog : DialogFragment() {

    interface DialogClickListener {
        fun onDialogPositiveClickListener(v: View)
        fun onDialogNegativeClickListener(v: View)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = false
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return inflater.inflate(R.layout.dialog_event_attendee_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = activity as DialogClickListener
        val args = requireArguments()
        val image = args.getString(IMAGE).orEmpty()
        view.findViewById<ImageView>(R.id.ivProfile).apply {
            if (image.isBlank()) showImageResource(R.drawable.ic_profile_placeholder) else showImageUrl(image)
        }
        view.findViewById<TextView>(R.id.tvAttendeeCode).text = args.getString(CODE)
        view.findViewById<TextView>(R.id.tvAttendeeName).text = args.getString(FULL_NAME)
        val tickets = try {
            GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                .fromJson(args.getString(TICKETS), Array<TicketDto>::class.java)?.toList().orEmpty()
        } catch (e: Exception) {
            listOf()
        }
        view.findViewById<LinearLayout>(R.id.llTickets).apply {
            tickets.forEach { ticket ->
                addView(TextView(context).apply {
                    text = ticket.ticketInfo?.name ?: ticket.qrCode
                    textSize = 16f
                })
            }
        }
        val confirm = view.findViewById<CardView>(R.id.cvConfirm)
        val cancel = view.findViewById<TextView>(R.id.tvCancel)
        confirm.setCardBackgroundColor(ColorPalette.ThemeColorProvider().tone)
        confirm.setOnClickListener {
            confirm.isEnabled = false
            cancel.isEnabled = false
            view.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.VISIBLE
            listener.onDialogPositiveClickListener(it)
        }
        cancel.setOnClickListener {
            listener.onDialogNegativeClickListener(it)
            dismiss()
        }
    }

    /** Ends the check-in wait: the dialog closes. */
    fun dismissLoading() {
        if (isAdded) dismissAllowingStateLoss()
    }

    class ConfirmationDialogBuilder {
        private val args = Bundle()

        /** [tickets] is the attendee's tickets as a JSON array. */
        fun setAttendeeWithTickets(image: String, code: String, fullName: String, tickets: String): ConfirmationDialogBuilder {
            args.putString(IMAGE, image)
            args.putString(CODE, code)
            args.putString(FULL_NAME, fullName)
            args.putString(TICKETS, tickets)
            return this
        }

        fun build(): AttendeeConfirmationDialog = AttendeeConfirmationDialog().apply { arguments = Bundle(args) }
    }

    private companion object {
        const val IMAGE = "attendeeImage"
        const val CODE = "attendeeCode"
        const val FULL_NAME = "attendeeFullName"
        const val TICKETS = "tickets"
    }
}
