/*
 * Inflates the team toggle layout and lets callers set its switch's checked state. Only the
 * Context-plus-AttributeSet constructor is declared, so the view can come from XML inflation but
 * not from a Context alone.
 */
package whiz.u.library.widget.today_online_class_view

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutIds
import unnamed.ViewIds2
import unnamed.inflateLayout

class OnlineClassTeamToggleView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(this, LayoutIds.viewOnlineClassTeamToggle)
    }

    fun setSwitchValue(isEnabled: Boolean) {
        findViewById<Switch>(ViewIds2.sEnable).isChecked = isEnabled
    }
}
