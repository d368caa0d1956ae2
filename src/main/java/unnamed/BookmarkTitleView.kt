/*
 * Shows one title string in a card: construction inflates the bookmark title card layout, and
 * setTitle writes the given text into its tvTitle view.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class BookmarkTitleView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(R.layout.bookmark_title_card)
    }

    fun setTitle(title: String) {
        findViewById<USparkTextView>(R.id.tvTitle).text = title
    }
}
