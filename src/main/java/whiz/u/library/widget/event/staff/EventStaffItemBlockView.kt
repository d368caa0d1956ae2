/*
 * Wraps a RecyclerView of EventStaff rows. setStaffs fills it as a vertical linear list and hands
 * the caller's handler to EventStaffAdapter.
 */
package whiz.u.library.widget.event.staff

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.EventStaff
import unnamed.EventStaffAdapter
import unnamed.inflateLayout
import whiz.u.library.R

class EventStaffItemBlockView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs){

    init {
        inflateLayout(R.layout.view_organization_event_staff_list)
    }

    fun setStaffs(eventStaffs: List<EventStaff>, onStaffHoldClicked: (EventStaff) -> Unit) {
        findViewById<RecyclerView>(R.id.view_organization_event_staff_recyclerview)
            .apply {
                layoutManager = LinearLayoutManager(context)
                // Each call builds a new layout manager and adapter, so the old rows are dropped
                // rather than merged with the new list.
                adapter = EventStaffAdapter(context, eventStaffs, onStaffHoldClicked)
            }
    }
}
