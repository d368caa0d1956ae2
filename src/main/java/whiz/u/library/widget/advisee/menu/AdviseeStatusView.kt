/*
 * An advisee status panel that inflates its layout when constructed with attributes. It exposes no
 * methods for binding data.
 */
package whiz.u.library.widget.advisee.menu

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AdviseeStatus
import unnamed.LayoutRes
import unnamed.inflateLayout

class AdviseeStatusView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    init {
        AdviseeStatus()
        inflateLayout(this, LayoutRes.viewAdviseeStatus)
    }
}
