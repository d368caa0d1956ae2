// Stands in for the retired Kotlin Android Extensions plugin: the views of view_notification_menu_single_toggle, found by id.
package kotlinx.android.synthetic.main.view_notification_menu_single_toggle.view

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import edu.au.auspark.R

/**
 * Finds the toggle row's views by id inside the receiver view.
 */
val View.tvNotificationMenuSingleToggleTitle: TextView get() = findViewById(R.id.tvNotificationMenuSingleToggleTitle)
val View.tvNotificationMenuSingleToggleSubtitle: TextView get() = findViewById(R.id.tvNotificationMenuSingleToggleSubtitle)
val View.notificationSwitchButton: CompoundButton get() = findViewById(R.id.notificationSwitchButton)
