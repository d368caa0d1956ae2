/*
 * Shows a title next to an icon that is loaded from a URL. Calling bind again replaces both the
 * icon and the text.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class IconTitleView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(this, LayoutIds.viewIconTitle)
    }

    fun bindIconTitle(iconUrl: String, title: String) {
        val icon = findViewById<ImageView>(ViewIds2.ivIcon)
        icon.showImageUrl(iconUrl)

        val titleView = findViewById<USparkTextView>(ViewIds2.tvTitle)
        titleView.text = title
    }
}
