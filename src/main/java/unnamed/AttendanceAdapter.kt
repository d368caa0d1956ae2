/*
 * Feeds a RecyclerView with one button row followed by one row per attendance class. Position 0 is
 * always the check button, so the class at list index i appears at adapter position i+1.
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder all rely on that one-row
 * offset.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AttendanceAdapter(
    private val context: Context,
    private val selectedCount: Int,
    private val attendanceClasses: List<AttendanceClass>,
    private val onAttendanceClassClicked: (AttendanceClass) -> Unit,
    private val onCheckAttendanceClicked: () -> Unit
) :
    RecyclerView.Adapter<AttendanceAdapter.AttendanceViewHolder>() {

    /**
     * Codes returned by getItemViewType and matched in onCreateViewHolder; CHECK marks the leading
     * button row.
     */
    enum class ItemViewType(val type: Int) {
        CHECK(1),
        ITEM(2)
    }

    class AttendanceViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceViewHolder {
        /**
         * Shared by both row kinds: full parent width, height fitted to content.
         */
        val layoutParams =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        val attendanceViewHolder = if (viewType == ItemViewType.CHECK.type) {
            AttendanceViewHolder(AddButtonView(context).apply {
                this.layoutParams = layoutParams
            })
        } else {
            AttendanceViewHolder(AttendanceItemView(context).apply {
                this.layoutParams = layoutParams
            })
        }

        return attendanceViewHolder
    }

    override fun getItemCount(): Int {
        // One extra slot for the button row, so an empty list still shows the button: size 0 gives
        // count 1.
        return attendanceClasses.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return ItemViewType.CHECK.type
        }

        return ItemViewType.ITEM.type
    }

    override fun onBindViewHolder(holder: AttendanceViewHolder, position: Int) {
        // selectedCount is passed to the button as its color argument.
        if (position == 0) {
            (holder.itemView as? AddButtonView)?.bind(
                color = selectedCount,
                onButtonClicked = onCheckAttendanceClicked
            )
        } else {
            // Shift by one to skip the button row, so position 3 binds attendanceClasses[2];
            // getOrNull leaves the row unbound when out of range.
            attendanceClasses.getOrNull(position - 1)?.let { attendanceClass ->
                (holder.itemView as? AttendanceItemView)?.bindAttendanceClass(
                    attendanceClass,
                    onAttendanceClassClicked
                )
            }
        }
    }
}
