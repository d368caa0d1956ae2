// Stands in for the retired Kotlin Android Extensions plugin: the views of activity_event_staff_menu, found by id.
package kotlinx.android.synthetic.main.activity_event_staff_menu

import android.app.Activity
import edu.au.auspark.R
import edu.au.auspark.widget.ProfileHeaderView
import whiz.u.library.widget.event.item.EventLargeItemView
import whiz.u.library.widget.event.menu.EventStaffMenuBlockView

/**
 * Each of these reads calls findViewById again, whereas the plugin caches an Activity's views
 * after the first lookup.
 */
val Activity.event_item_view: EventLargeItemView get() = findViewById(R.id.event_item_view)
val Activity.menu_block_view: EventStaffMenuBlockView get() = findViewById(R.id.menu_block_view)
val Activity.profile_header: ProfileHeaderView get() = findViewById(R.id.profile_header)
