/*
 * Inflates the view_name layout into this LinearLayout and sets the text or color of its tvName
 * label, which is looked up again on each call.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import whiz.u.library.widget.general.USparkTextView

@SuppressLint("ViewConstructor")
class NameView(
    context: Context
) : LinearLayout(context) {

    init {
        inflateLayout(this, R.layout.view_name)
    }

    /**
     * Behaves the same as setNameText.
     */
    fun setName(name: String) {
        setNameText(name)
    }

    fun setNameText(name: String) {
        val view = this.findViewById<USparkTextView>(R.id.tvName)
        view.setText(name)
    }

    fun setNameColor(color: Int) {
        this.findViewById<USparkTextView>(R.id.tvName).setTextColor(color)
    }
}
