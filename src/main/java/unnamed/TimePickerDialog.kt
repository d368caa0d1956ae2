/*
 * The Builder puts the title and time strings into the fragment's arguments, and onCreateDialog
 * reads them back each time the dialog is made, also after recreation. parseTime is the single
 * rule for a valid time and checks both the starting values and what the user typed. The answer
 * goes to the parent fragment when there is one, else to the activity.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import edu.au.auspark.R
import java.util.Calendar

/**
 * Asks for a time of day (24-hour clock) in an hour and a minute field. It opens on the default
 * time, or else on the given time, when they read "HH:mm", or else on the current time, and
 * reports the choice as "HH:mm" to the host, which must implement [Listener]; a time that is not
 * one is not reported.
 */
class TimePickerDialog : DialogFragment() {

    interface Listener {
        fun onTimeSet(view: View, time: String)

        fun onDialogNegativeClickListener(view: View)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A host that doesn't implement Listener makes this cast throw ClassCastException when the
        // dialog is created, not when a button is pressed.
        val listener = (parentFragment ?: activity) as Listener
        val picker = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_time_picker, null)
        val hourField = picker.findViewById<EditText>(R.id.etHour)
        val minuteField = picker.findViewById<EditText>(R.id.etMinute)
        val now = Calendar.getInstance()
        // Example: defaultTime "25:00" fails the range check, so time "7:5" is tried, and the
        // fields open on 07 and 05.
        val (hour, minute) = parseTime(args.getString(DEFAULT_TIME)) ?: parseTime(args.getString(TIME))
            ?: (now.get(Calendar.HOUR_OF_DAY) to now.get(Calendar.MINUTE))
        hourField.setText(String.format("%02d", hour))
        minuteField.setText(String.format("%02d", minute))
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setView(picker)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                parseTime("${hourField.text}:${minuteField.text}")?.let { (h, m) ->
                    listener.onTimeSet(picker, String.format("%02d:%02d", h, m))
                }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener.onDialogNegativeClickListener(picker) }
            .create()
    }

    private fun parseTime(time: String?): Pair<Int, Int>? {
        // "12" splits into one part, so the minute is missing and the time is rejected; parts
        // after the minute are ignored, so "12:30:45" gives 12:30.
        val parts = time?.split(":") ?: return null
        // toIntOrNull accepts a sign, so "-1" parses and then fails the range check, while " 7"
        // with a space is rejected outright.
        val hour = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: return null
        return if (hour in 0..23 && minute in 0..59) hour to minute else null
    }

    class Builder {
        private var title: String = ""
        private var time: String? = null
        private var defaultTime: String? = null

        fun setTitle(title: String) {
            this.title = title
        }

        fun setTime(time: String?) {
            this.time = time
        }

        fun setDefaultTime(defaultTime: String?) {
            this.defaultTime = defaultTime
        }

        /**
         * Fields left unset go in as the title "" and null times, which onCreateDialog treats as
         * no time given.
         */
        fun build(): TimePickerDialog = TimePickerDialog().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(TIME, time)
                putString(DEFAULT_TIME, defaultTime)
            }
        }
    }

    private companion object {
        const val TITLE = "title"
        const val TIME = "time"
        const val DEFAULT_TIME = "defaultTime"
    }
}
