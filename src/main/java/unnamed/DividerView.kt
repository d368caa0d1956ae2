/*
 * Inflates its layout into itself when it is built, so it needs no binding afterwards.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout

/** The thin line between two rows of a Menu tab section. */
class DividerView(context: Context) : LinearLayout(context) {

    init {
        inflateLayout(this, R.layout.view_menu_divider)
    }
}
