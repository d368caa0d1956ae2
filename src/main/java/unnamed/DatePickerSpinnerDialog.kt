/*
 * Dialog fragment that asks for a date with three number pickers and sends the values to its host
 * activity when OK is pressed. onAttach keeps the activity as the listener only if it implements
 * DatePickerSpinnerListener. onCreateDialog builds the picker view and reads all three pickers
 * inside the OK handler, so cancelling reports nothing.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import edu.au.auspark.R

class DatePickerSpinnerDialog : DialogFragment() {

    interface DatePickerSpinnerListener {
        fun onDatePicked(day: Int, month: Int, year: Int)
    }

    private lateinit var listener: DatePickerSpinnerListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = createDatePickerView()
        val builder = AlertDialog.Builder(context!!)
        builder.setView(dialogView)
        // Without a listener, OK just closes the dialog. The three values are passed as picked
        // with no calendar check, so day 31 with month 2 is reported as it stands.
        builder.setPositiveButton(resources.getString(R.string.general_alertchoice_ok), { _, _ ->
            if (::listener.isInitialized) {
                val day = dialogView.findViewById<NumberPicker>(R.id.npDay).value
                val month = dialogView.findViewById<NumberPicker>(R.id.npMonth).value
                val year = dialogView.findViewById<NumberPicker>(R.id.npYear).value
                listener.onDatePicked(day, month, year)
            }
        })
        return builder.create()
    }

    private fun createDatePickerView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_date_picker_spinner,
                null).apply {
            findViewById<NumberPicker>(R.id.npDay).apply {
                minValue = 1
                maxValue = 31
            }
            findViewById<NumberPicker>(R.id.npMonth).apply {
                minValue = 1
                maxValue = 12
            }
            findViewById<NumberPicker>(R.id.npYear).apply {
                // Years are limited to 2550 through 2600 inclusive. That is the only range the
                // year picker allows.
                minValue = 2550
                maxValue = 2600
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity!! is DatePickerSpinnerListener) {
            listener = activity!! as DatePickerSpinnerListener
        }
    }
}
