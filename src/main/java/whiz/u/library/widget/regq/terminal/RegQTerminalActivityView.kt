/*
 * Compound view that inflates the terminal layout on construction and shows one terminal number in
 * a text view.
 */
package whiz.u.library.widget.regq.terminal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutIds
import unnamed.ViewIds2
import unnamed.inflateLayout
import whiz.u.library.widget.general.USparkTextView

class RegQTerminalActivityView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(LayoutIds.view_reg_q_terminal_activity)
    }

    fun setTerminalNumber(terminalNumber: String?) {
        // The string is shown as given, with no formatting; a null value is passed on unchanged.
        findViewById<USparkTextView>(ViewIds2.tvTerminalNumber).text = terminalNumber
    }
}
