/*
 * Inflates its large announcement block layout into itself when constructed and adds no behaviour
 * beyond that.
 */
package whiz.u.library.widget.announcement

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.LayoutRes
import unnamed.LayoutUtils

class AnnouncementLargeBlockView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        LayoutUtils.inflateLayout(this, LayoutRes.view_announcement_large_block)
    }
}
