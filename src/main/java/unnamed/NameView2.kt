/*
 * Shows a single name in an inflated layout. setName stores the text and copies it into the name
 * view, while setNameColor recolours that view directly.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import whiz.u.library.widget.general.USparkTextView

class NameView2 @JvmOverloads constructor(
    context: Context
) : LinearLayout(context) {

    private lateinit var name: String

    init {
        inflateLayout(this, LayoutIds.view_name)
    }

    fun setName(name: String) {
        this.name = name
        refreshName()
    }

    private fun refreshName() {
        findViewById<USparkTextView>(ViewIds2.tvName).text = name
    }

    fun setNameColor(color: Int) {
        findViewById<USparkTextView>(ViewIds2.tvName).setTextColor(color)
    }
}
