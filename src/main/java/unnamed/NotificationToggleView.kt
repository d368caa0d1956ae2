/*
 * Binds one notification menu entry to a title, an optional subtitle and a switch. Each user
 * toggle calls the supplied function with the topic, the new state and a callback. The callback
 * undoes the toggle when it reports failure. The updating flag blocks new requests until that
 * callback runs.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.view_notification_menu_single_toggle.view.*

class NotificationToggleView: ConstraintLayout {
    // True from the moment a toggle request is sent until its callback runs.
    private var updating = false

    constructor(context: Context): super(context) {
        inflateInto(R.layout.view_notification_menu_single_toggle)
    }


    fun bindMenuToggle(
        menu: NotificationMenu,
        onNotificationSwitchToggle: (
            topic: String,
            isSubscribing: Boolean,
            callback: (isSuccOrUnsub: Boolean) -> Unit,
        ) -> Unit,
    ) {
        // Throws if any of the three titles is null.
        tvNotificationMenuSingleToggleTitle.text =
            mergeStrings(menu.primaryTitle!!, menu.secondaryTitle!!, menu.tertiaryTitle!!)
        if (menu.subtitle.isNullOrBlank()) {
            tvNotificationMenuSingleToggleSubtitle.visibility = View.GONE
        } else {
            tvNotificationMenuSingleToggleSubtitle.text = menu.subtitle
        }
        // The view is enabled only when enabled is exactly true; null counts as disabled.
        isEnabled = menu.enabled == true
        if (!menu.subtitle.isNullOrBlank()) {
            tvNotificationMenuSingleToggleSubtitle.visibility = View.VISIBLE
        } else {
            tvNotificationMenuSingleToggleSubtitle.visibility = View.GONE
        }
        with(notificationSwitchButton) {
            // The old listener is removed before isChecked is set, so rebinding does not send a
            // subscription request.
            setOnCheckedChangeListener(null)
            isChecked = menu.checked == true
            setOnCheckedChangeListener { toggleButton, isChecked ->
                // Ignore toggles while a previous request is still pending.
                if (!updating) {
                    updating = true
                    onNotificationSwitchToggle(
                        menu.topic!!, isChecked,
                        fun(isSuccOrUnsub: Boolean) {
                            if (!isSuccOrUnsub) {
                                // This revert fires the listener again while updating is still
                                // true, so it is ignored rather than sent as a new request.
                                toggleButton.isChecked = !isChecked
                            }
                            updating = false
                        },
                    )
                }
            }
        }
    }
}
