/*
 * Collects a ticket type's name, description, quantity and end date in a bottom-anchored dialog,
 * then passes them to a listener when the user saves. newInstance stores an optional ticket type
 * as JSON in the arguments. onCreateDialog builds the view through createDialogView, which parses
 * that JSON, fills the fields and switches the labels to update mode when the string is not blank,
 * then takes the listener from the parent fragment or else the activity. The end date is held in
 * selectedEndDate, set from the parsed ticket or from the date picker, and saving is refused while
 * it is null.
 */
package unnamed

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.gson.GsonBuilder
import java.util.Calendar
import java.util.Date
import whiz.u.library.widget.general.USparkEditText
import whiz.u.library.widget.general.USparkTextView

/**
 * A dialog that handles the creating and updating of ticket types.
 *
 * @property listener The listener responsible for handling ticekt data saving.
 */
class AddTicketTypeDialog : DialogFragment() {

    companion object {
        /**
         * Passing null stores a null string, so ticketType falls back to "" and the dialog opens
         * in create mode.
         */
        fun newInstance(
            ticketType: TicketType? = null,
        ): AddTicketTypeDialog {
            return AddTicketTypeDialog().apply {
                arguments = Bundle().apply {
                    putString("eventManagementTicketType", ticketType?.toJson())
                }
            }
        }
    }

    /**
     * The listener responsible for handling saving ticket data.
     */
    var listener: DialogOnClickListener? = null

    /**
     * Selected ticket end date.
     */
    private var selectedEndDate: Date? = null

    /**
     * Kept between showDatePicker calls so the picker reopens on the last chosen day; only year,
     * month and day are ever set, so the time of day stays as it was when this instance was
     * created.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Read first in createDialogView; a blank value means create mode, and any other value means
     * update mode.
     */
    private val ticketType: String by lazy { arguments?.getString("eventManagementTicketType") ?: "" }

    /**
     * Runs after onCreateDialog, so the full-width layout and transparent background set here
     * replace the rounded background set in configureWindow.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = createDialogView()
        // Despite its name, builder holds the already created AlertDialog, which is configured
        // below and returned as the fragment's dialog.
        val builder = AlertDialog.Builder(context).create()
        builder.setView(dialogView)
        builder.setCanceledOnTouchOutside(true)
        builder.setCancelable(true)

        val dib = builder.window
        configureWindow(dib)

        // region Dismiss.
        dialogView.findViewById<ImageView>(ViewIds2.ivClose).setOnClickListener {
            builder.dismiss()
        }
        // endregion

        // region Quantity checkbox.
        dialogView.findViewById<AppCompatCheckBox>(ViewIds2.cbQuantity).setOnClickListener {
            // A checked box hides the quantity field and makes save send quantity 0, which matches
            // createDialogView checking the box when the stored quantity is 0.
            if (dialogView.findViewById<AppCompatCheckBox>(ViewIds2.cbQuantity).isChecked) {
                dialogView.findViewById<USparkEditText>(ViewIds2.etQuantity).visibility = View.GONE
            } else {
                dialogView.findViewById<USparkEditText>(ViewIds2.etQuantity).visibility = View.VISIBLE
            }
        }
        // endregion

        // region Create ticket button.
        val context = dialogView.context
        val buttonRadius = 40F.dpToPxFloat(context)
        val createTicket: USparkTextView = dialogView.findViewById(ViewIds2.tvCreateTicket)
        createTicket.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The eight values are x/y radius pairs for the four corners, all set to the same 40
            // dp value.
            cornerRadii = floatArrayOf(
                buttonRadius, buttonRadius, buttonRadius, buttonRadius,
                buttonRadius, buttonRadius, buttonRadius, buttonRadius
            )
            setColor(ColorPalette.PrimaryPalette().tone)
        }
        createTicket.setOnClickListener {
            val ticketName: String = dialogView.findViewById<USparkEditText>(ViewIds2.etTicketName).text.toString()
            val ticketDescription: String = dialogView.findViewById<USparkEditText>(ViewIds2.etDescription).text.toString()
            // Using "0" for a checked box lets the blank check below pass while the quantity field
            // is hidden.
            val ticketQuantity = if (dialogView.findViewById<AppCompatCheckBox>(ViewIds2.cbQuantity).isChecked) {
                "0"
            } else dialogView.findViewById<USparkEditText>(ViewIds2.etQuantity).text.toString()

            // An empty name, a missing end date or a blank visible quantity shows an alert and
            // keeps the dialog open.
            if (ticketName.isNullOrBlank() || selectedEndDate == null || ticketQuantity.isNullOrBlank()) {
                dialogView.context.createAlertDialog(
                    dialogView.resources.getString(R.string.event_ticket_empty_message),
                    onPositiveClick = {}
                ).show()
            } else {
                // Text such as "abc" is not blank, so it passes the check and is sent as 0 by
                // toIntOrNull; id and price are always 0 here, and validUntil is non-null because
                // the condition above checked it.
                listener?.onTicketSaved(
                    id = 0,
                    name = ticketName,
                    price = 0.0,
                    description = ticketDescription,
                    quantity = ticketQuantity.toIntOrNull() ?: 0,
                    validUntil = selectedEndDate!!
                )
                // Runs even when listener is null, so in that case the dialog closes without
                // anything being saved.
                builder.dismiss()
            }
        }
        // endregion

        // region Show Date Picker.
        dialogView.findViewById<USparkTextView>(ViewIds2.tvSelectEndDate).setOnClickListener {
            showDatePicker(dialogView)
        }
        // endregion

        return builder
    }

    /**
     * Creates the dialog view and binds the ticket type passed in the arguments.
     */
    private fun createDialogView(): View {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val dialogView: View = inflater.inflate(LayoutIds.dialogAddTicketType, null, false)

        // Any parse exception is printed and turned into null, which falls back to a default
        // TicketType below.
        val parsedTicketType = try {
            val builder = GsonBuilder()
            builder.registerTypeAdapterFactory(StringTypeAdapterFactory())
            // Dates must match this pattern exactly, with no time zone or milliseconds, or the
            // parse fails.
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val parser = builder.create()
            parser.fromJson(ticketType, TicketType::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val ticket = parsedTicketType ?: TicketType()
        // Update mode depends on the raw string, not on a successful parse, so unparseable but
        // non-blank JSON shows update labels filled from a default TicketType.
        if (!ticketType.isNullOrBlank()) {
            // region Re-configure header.
            selectedEndDate = ticket.validUntil
            dialogView.findViewById<USparkTextView>(ViewIds2.tvTitle).setText(R.string.update_ticket)
            dialogView.findViewById<USparkTextView>(ViewIds2.tvCreateTicket).setText(R.string.update_ticket)
            // endregion

            // region Bind data.
            dialogView.findViewById<USparkEditText>(ViewIds2.etTicketName).setText(ticket.name)
            dialogView.findViewById<USparkEditText>(ViewIds2.etDescription).setText(ticket.description)
            dialogView.findViewById<USparkTextView>(ViewIds2.tvSelectEndDate).setText(formatEventCreateTicketDate(ticket.validUntil))

            // A stored quantity of 0 is shown as a checked box with the field hidden, the same
            // state that save turns back into 0.
            if (ticket.quantity == 0L) {
                dialogView.findViewById<USparkEditText>(ViewIds2.etQuantity).visibility = View.GONE
                dialogView.findViewById<AppCompatCheckBox>(ViewIds2.cbQuantity).isChecked = true
            } else {
                dialogView.findViewById<USparkEditText>(ViewIds2.etQuantity).setText(ticket.quantity.toString())
            }
            // endregion
        }

        // region Init. DialogOnClickListener.
        listener = if (parentFragment != null) parentFragment as DialogOnClickListener
                   else activity as DialogOnClickListener
        // endregion

        return dialogView
    }

    /**
     * Shows the date picker for the end date of the event ticket.
     *
     * It binds data to the views in the UI.
     *
     * @param dialogView Add ticket type dialog view.
     */
    private fun showDatePicker(dialogView: View) {
        // Throws if the fragment is not attached to a context at the moment the date text is
        // tapped.
        val context = this.context!!

        // Updates the shared calendar, the date label and selectedEndDate together, so the label
        // and the value that is saved always agree.
        val onEndDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth

            dialogView.findViewById<USparkTextView>(ViewIds2.tvSelectEndDate).let { dateView ->
                dateView.setText(formatEventCreateTicketDate(calendar.time))
                dateView.setTextColor(ContextCompat.getColor(dateView.context, ColorRes.selectedDateText))
            }

            selectedEndDate = calendar.time
        }

        DatePickerDialog(context, onEndDateSetListener, calendar[Calendar.YEAR], calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).apply {
            // Days before the current moment cannot be picked.
            datePicker.minDate = Calendar.getInstance().time.time
        }.show()
    }

    /**
     * @param window {@link Window} of the dialog.
     */
    private fun configureWindow(window: Window?) {
        window?.apply {
            setBackgroundDrawableResource(R.drawable.window_background_rounded)
            setGravity(Gravity.BOTTOM)
            attributes.windowAnimations = R.style.DialogAnimation
            // Because gravity is BOTTOM, this offset lifts the window 25 pixels above the bottom
            // edge.
            attributes.y = 25
        }
    }

    /**
     * An interface for handling the ticket dialog save click event.
     */
    interface DialogOnClickListener {
        /**
         * Called only after validation passes.
         */
        fun onTicketSaved(
            id: Long,
            name: String,
            price: Double,
            description: String,
            quantity: Int,
            validUntil: Date
        )
    }
}

/** An alert with [message] whose OK button calls [onPositiveClick]. */
fun Context.createAlertDialog(message: String, onPositiveClick: () -> Unit): AlertDialogBuilder =
    AlertDialogFactory.create(this, message) { setPositiveButton(android.R.string.ok) { onPositiveClick() } }

/** An alert that [init] sets up, as the event form's checks call AlertDialogFactory.create(context, { ... }). */
fun AlertDialogFactory.create(context: Context, init: AlertDialogBuilder.() -> Unit): AlertDialogBuilder =
    builder(context, init)
