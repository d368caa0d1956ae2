/*
 * Inflates the menu header layout into itself when constructed, so bind can find the title text
 * view and set the given title.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import whiz.u.library.widget.general.USparkTextView

/** The title row of a Menu tab section, e.g. "Registration 1/2564". */
class HeaderView(context: Context) : LinearLayout(context) {

    init {
        inflateLayout(this, R.layout.view_menu_header)
    }

    fun bind(title: String) {
        findViewById<USparkTextView>(R.id.tvMenuHeader).text = title
    }
}
