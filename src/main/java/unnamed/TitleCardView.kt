/*
 * Shows one title string in a card: construction inflates the title card layout, and setTitle
 * writes the text into its tvTitle view.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class TitleCardView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(R.layout.title_card)
    }

    fun setTitle(title: String) {
        findViewById<USparkTextView>(R.id.tvTitle).text = title
    }
}
