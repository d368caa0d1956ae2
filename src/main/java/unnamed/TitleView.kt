/*
 * Inflates the view_title layout into this ConstraintLayout and lets callers set the text of its
 * tvTitle label.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

@SuppressLint("ViewConstructor")
class TitleView(
    context: Context
) : ConstraintLayout(context) {

    init {
        inflateLayout(this, R.layout.view_title)
    }

    /**
     * Looks up tvTitle on every call and replaces its text.
     */
    fun bindTitle(title: String) {
        val view = this.findViewById<USparkTextView>(R.id.tvTitle)
        view.setText(title)
    }
}
