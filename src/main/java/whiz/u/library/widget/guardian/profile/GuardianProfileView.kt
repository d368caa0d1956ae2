/*
 * Inflates the guardian profile layout into this container on construction and has no other
 * behaviour or state.
 */
package whiz.u.library.widget.guardian.profile

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutRes
import unnamed.inflateLayout

class GuardianProfileView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(LayoutRes.activity_guardian_profile)
    }
}
