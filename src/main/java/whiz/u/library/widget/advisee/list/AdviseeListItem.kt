/*
 * A list row for an advisee that inflates its item layout when constructed and has no binding
 * logic of its own.
 */
package whiz.u.library.widget.advisee.list

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutRes
import unnamed.inflateLayout

class AdviseeListItem(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    init {
        inflateLayout(this, LayoutRes.itemAdviseeList)
    }
}
