package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The classes of an attendance record, one row each (the dark-theme list, without the check row). */
class AttendanceListAdapter(
    private val context: Context,
    private val attendanceClasses: List<AttendanceClass>,
    private val onAttendanceClassClicked: (AttendanceClass) -> Unit,
) : RecyclerView.Adapter<AttendanceListAdapter.AttendanceClassViewHolder>() {

    class AttendanceClassViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = attendanceClasses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceClassViewHolder =
        AttendanceClassViewHolder(AttendanceItemView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        })

    override fun onBindViewHolder(holder: AttendanceClassViewHolder, position: Int) {
        attendanceClasses.getOrNull(position)?.let {
            (holder.itemView as? AttendanceItemView)?.bindAttendanceClass(it, onAttendanceClassClicked)
        }
    }
}
