/*
 * Shows a vertical list of staff menu entries. bind sets up the RecyclerView with a layout
 * manager, one divider decoration and a new EventStaffMenuAdapter over the given items, and the
 * adapter receives onMenuClicked.
 */
package whiz.u.library.widget.event.menu

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.CourseItemDecoration as DividerItemDecoration
import unnamed.DrawableRes
import unnamed.EventStaffMenuAdapter
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.StaffMenuItem
import unnamed.inflateLayout

class EventStaffMenuBlockView(context : Context, attrs : AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(LayoutRes.view_event_staff_menu_block)
    }

    fun bind(menuItems: List<StaffMenuItem>, onMenuClicked: (StaffMenuItem) -> Unit){
        with(findViewById<RecyclerView>(IdRes.rvMenu)){
            val manager = LinearLayoutManager(context)
            layoutManager = manager
            // The count check keeps repeated bind calls from stacking dividers. The decoration
            // here is CourseItemDecoration imported under the name DividerItemDecoration, built
            // from a drawable and 0. The !! throws if the drawable is missing.
            if (itemDecorationCount == 0)
                addItemDecoration(
                    DividerItemDecoration(
                        ContextCompat.getDrawable(
                            context,
                            DrawableRes.divider_staff_event_menu
                        )!!, 0
                    )
                )
            // Each bind replaces the previous adapter, and with it the earlier items and callback.
            adapter =
                EventStaffMenuAdapter(context, menuItems, onMenuClicked)
        }
    }
}
