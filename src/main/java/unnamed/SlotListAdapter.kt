/*
 * Shows a flat list of schedule items as either date header rows or advising-slot rows. An item
 * with a date counts as a header and any other item as a slot. getItemViewType picks the type,
 * onCreateViewHolder builds a DateTitleLayout or an AdvisingSlotView for it, and onBindViewHolder
 * casts the holder's view to bind either the date or the slot, its session and the click callback.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Date

/**
 * Responsible for laying out items in RecyclerView.
 * Needs two view types: `ItemType.HEADER` & `ItemType.SLOT`
 */
class SlotListAdapter(
    private val context: Context,
    private val items: List<ScheduleItem>,
    private val onSlotClickedListener: (AdvisingSlot, AdvisingSession) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ItemType(val type: Int) {
        HEADER(1),
        SLOT(2)
    }

    /**
     * One row of the list: set date to make it a header, or set advisingSlot to make it a slot
     * row.
     */
    data class ScheduleItem (
        val date: Date? = null,
        val advisingSlot: AdvisingSlot? = null,
        val advisingSession: AdvisingSession = AdvisingSession()
    )

    class ItemViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A position out of range falls back to an empty item, whose null date yields SLOT.
        val scheduleItem = items.getOrNull(position) ?: ScheduleItem()

        // The date takes priority: an item with both a date and a slot becomes a header, and its
        // slot is never shown because the slot cast in onBindViewHolder fails on a
        // DateTitleLayout.
        return if (scheduleItem.date != null)
            ItemType.HEADER.type
        else ItemType.SLOT.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val scheduleItem = items.getOrNull(position)
        if (scheduleItem != null) {
            scheduleItem.date?.let {
                (holder.itemView as? DateTitleLayout)?.setTitle(it)
            }

            scheduleItem.advisingSlot?.let {
                (holder.itemView as? AdvisingSlotView)?.bindSlotWithSession(
                    it,
                    scheduleItem.advisingSession,
                    onSlotClickedListener
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than HEADER builds a slot view.
        return if (viewType == ItemType.HEADER.type) {
            ItemViewHolder(DateTitleLayout(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            })
        } else {
            ItemViewHolder(AdvisingSlotView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            })
        }
    }
}
