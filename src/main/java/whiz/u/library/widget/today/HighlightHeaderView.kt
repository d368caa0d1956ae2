/*
 * Fills the section title from a HighlightHeader. The "see more" link is shown for every type
 * except the flag announcement type.
 */
package whiz.u.library.widget.today

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import edu.au.auspark.R
import unnamed.HighlightHeader
import unnamed.NotificationType
import unnamed.inflateLayout

/** The title row of a Today section; sections that list more than they show offer "see more". */
class HighlightHeaderView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(R.layout.view_highlight_header)
    }

    fun setHeader(header: HighlightHeader) {
        findViewById<TextView>(R.id.tvHighlightHeaderTitle).text = header.title
        // The header's type is compared with FLAG_ANNOUNCEMENT's type value. A match removes the
        // link from the layout, and any other value shows it.
        findViewById<TextView>(R.id.tvHighlightHeaderSeeMore).visibility =
            if (header.type == NotificationType.FLAG_ANNOUNCEMENT.type) View.GONE else View.VISIBLE
    }
}
