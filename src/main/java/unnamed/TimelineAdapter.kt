/*
 * Draws a horizontal strip of date segments with one selected index, which starts at 0. Binding
 * draws each segment in its selected or unselected form and tells it whether it is today, which
 * holds when differenceDay is 0. A tap reports the segment's date, differenceDay and position to
 * onSegmentClicked. The highlight moves only through setSelectedIndex, not through the tap itself.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Date

class TimelineAdapter(
    val context: Context,
    val items: List<TimelineSegment>,
    val onSegmentClicked: (Date?, Int?, Int) -> Unit
) : RecyclerView.Adapter<TodayAdapter.ItemViewHolder>() {

    private var selectedIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayAdapter.ItemViewHolder {
        TimelinePresentSegmentView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return TodayAdapter.ItemViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: TodayAdapter.ItemViewHolder, position: Int) {
        // An out-of-range position binds nothing.
        items.getOrNull(position)?.apply {
            (holder.itemView as TimelinePresentSegmentView).apply {
                // A null differenceDay gives isToday false.
                val isToday = differenceDay == 0

                // Both fields must be non-null. A null date throws here at bind time, while a null
                // differenceDay throws only when the segment is tapped.
                this.bindDate(date!!)

                setOnClickListener {
                    // The position is captured at bind time.
                    onSegmentClicked(date, differenceDay!!, position)
                }

                if (selectedIndex == position) {
                    setSelectedView(isToday)
                }
                else {
                    setUnselectedView(isToday)
                }

                // Every segment gets 14dp of left padding, and the last one also gets 14dp on the
                // right to close the strip. With a single item, position 0 matches first, so no
                // right padding is added.
                if (position == 0) {
                    val padding = 14.dpToPx(context)
                    setPadding(padding, 0, 0, 0)
                }
                else if (position == items.lastIndex) {
                    val padding = 14.dpToPx(context)
                    setPadding(padding, 0, padding, 0)
                }
                else {
                    val padding = 14.dpToPx(context)
                    setPadding(padding, 0, 0, 0)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The old index and then the new one are notified, so both segments rebind and swap their
     * selected state. Setting the same index notifies that item twice. The value is not
     * range-checked.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        notifyItemChanged(this.selectedIndex, false)
        this.selectedIndex = selectedIndex
        notifyItemChanged(selectedIndex, false)
    }

    data class TimelineSegment(
        val date: Date? = null,
        val differenceDay: Int? = null
    ) {
        override fun toString(): String = "Item(date=$date, differenceDay=$differenceDay)"
    }
}
