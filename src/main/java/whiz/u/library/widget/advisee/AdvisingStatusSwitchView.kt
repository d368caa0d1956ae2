/*
 * A container view that inflates the advising-status switch layout into itself when constructed
 * and adds no behavior of its own.
 */
package whiz.u.library.widget.advisee

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutRes
import unnamed.inflateLayout

class AdvisingStatusSwitchView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    init {
        inflateLayout(this, LayoutRes.viewAdvisingStatusSwitch)
    }
}
