/*
 * Shows a menu row whose switch forwards user toggles to onSwitchToggle, keyed by the menu type.
 * The view-level isToggling flag drops further changes until the callback reports the final state.
 */
package unnamed

import android.content.Context
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class SwitchItemView(context: Context)
    :
        ConstraintLayout(context) {
    init {
        LayoutUtils.inflateLayout(this, LayoutRes.itemSingleSwitch)
    }

    private var isToggling = false

    fun bind(menu: MenuItem3, onSwitchToggle: (key: String, on: Boolean, callback: (Boolean) -> Unit) -> Unit) {
        showImageResource(findViewById<ImageView>(IdRes.ivSingleIcon), menu.iconResId)
        findViewById<USparkTextView>(IdRes.tvSingleTitle).text = menu.title
        val switch = findViewById<Switch>(IdRes.switchSingle)
        // Removing the listener first keeps the isChecked set below from being reported as a user
        // toggle; a null switchOn shows as off.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = menu.switchOn == true

        switch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, on: Boolean) {
                // Ignore changes while a toggle is still pending
                if (isToggling) {
                    return
                }
                isToggling = true
                // A null menu type throws here. The callback reports the resulting state, which may
                // differ from the one requested.
                onSwitchToggle(menu.type!!, on) { toggled ->
                    button.isChecked = toggled
                    // Cleared only after isChecked is set, so the listener call that setting
                    // triggers is ignored.
                    isToggling = false
                }
            }
        })
    }
}
