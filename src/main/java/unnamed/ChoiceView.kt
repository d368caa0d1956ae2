/*
 * Shows one choice as a title row whose click sends the choice text back to the caller.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class ChoiceView(context: Context) : ConstraintLayout(context) {

    init {
        inflateInto(LayoutIds.choiceView)
    }


    /**
     * Rebinding replaces the title, and the color change below is only ever applied and never
     * undone.
     */
    fun bindChoice(choiceContent: String, onChoiceClicked: (String) -> Unit) {
        findViewById<USparkTextView>(ViewIds2.tvTitle).text = choiceContent
        // Compared against an empty lambda instance
        if (onChoiceClicked == {})
        {
            findViewById<USparkTextView>(ViewIds2.tvTitle).setTextColor(Color.LTGRAY)
        }

        // A new listener replaces any earlier one, so only the latest callback gets the click.
        setOnClickListener {
            onChoiceClicked.invoke(choiceContent)
        }
    }
}
