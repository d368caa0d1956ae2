/*
 * Builds a StaffView in code for every row and binds the staff member at that position, along with
 * the shared callback that passes a tapped member back to the caller.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** An event's staff members, one row each; a tap hands the staff member on. */
class EventStaffAdapter(
    private val context: Context,
    private val staffs: List<EventStaff>,
    private val onStaffClicked: (EventStaff) -> Unit,
) : RecyclerView.Adapter<EventStaffAdapter.StaffViewHolder>() {

    class StaffViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewHolder =
        StaffViewHolder(StaffView(context).apply {
            /**
             * Set here since the view has no parent yet; rows span the list's width and wrap their
             * height.
             */
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: StaffViewHolder, position: Int) {
        (holder.itemView as StaffView).bindStaff(staffs[position], onStaffClicked)
    }

    override fun getItemCount(): Int = staffs.size
}
