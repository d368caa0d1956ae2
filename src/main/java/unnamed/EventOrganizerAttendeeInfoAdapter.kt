/*
 * Drives a RecyclerView with a mixed list for an event organizer's attendee information.
 * getItemViewType decides each Item's row kind from which of its fields is set. onCreateViewHolder
 * builds the matching custom view. onBindViewHolder casts the holder's view back to that type and
 * fills it from the same field. Items with none of those fields become MENU rows, which get a bare
 * TextView and are left unbound.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class EventOrganizerAttendeeInfoAdapter(
    val context: Context,
    val items: List<Item>
) : RecyclerView.Adapter<EventOrganizerAttendeeInfoAdapter.ItemViewHolder>() {

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        /**
         * getOrNull skips binding for a position past the end of items instead of throwing.
         */
        items.getOrNull(position)?.let {
            when (getItemViewType(position)) {
                ItemType.SUMMARY_CHART.value -> {
                    (holder.itemView as? AttendanceView)?.bindAttendance(
                        it.eventOrganizerAttendeeInfoSummaryChart?.participantAmount ?: 0,
                        it.eventOrganizerAttendeeInfoSummaryChart?.enrollmentAmount ?: 0,
                        it.eventOrganizerAttendeeInfoSummaryChart?.totalSeatAmount ?: 0
                    )

                }
                ItemType.TITLE.value -> {
                    (holder.itemView as? TitleView)?.bindTitle(it.title.toString())
                }
                ItemType.SUMMARY_ITEM.value -> {
                    (holder.itemView as? ScheduleSummaryView)?.bindSummary(
                        it.eventOrganizerAttendeeInfoSummaryMenuDetail?.title ?: "",
                        it.eventOrganizerAttendeeInfoSummaryMenuDetail?.participantAmount ?: 0,
                        it.eventOrganizerAttendeeInfoSummaryMenuDetail?.enrollmentAmount ?: 0
                    )
                }
                ItemType.MENU.value -> {
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = when(viewType) {
            ItemType.SUMMARY_CHART.value -> {
                AttendanceView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            ItemType.TITLE.value -> {
                TitleView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Only the title row gets a top margin: 16 dp converted to pixels for the
                        // current display density.
                        setMargins(
                            0,
                            16f.dpToPxFloat(context).toInt(),
                            0,
                            0
                        )
                    }
                }
            }
            ItemType.SUMMARY_ITEM.value -> {
                ScheduleSummaryView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            else -> {
                // MENU and any unknown view type get a plain TextView without layout params, which
                // onBindViewHolder leaves empty.
                TextView(context)
            }
        }
        return ItemViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        // The checks run in a fixed order, so when an Item sets several fields only the first one
        // counts. An Item with both a chart and a title, for example, shows only as a chart row.
        return if (item?.eventOrganizerAttendeeInfoSummaryChart != null) {
            ItemType.SUMMARY_CHART.value
        } else if (item?.title != null) {
            ItemType.TITLE.value
        } else if (item?.eventOrganizerAttendeeInfoSummaryMenuDetail != null) {
            ItemType.SUMMARY_ITEM.value
        } else {
            ItemType.MENU.value
        }
    }

    /**
     * RecyclerView keys its view types on these value numbers, so they must stay distinct.
     */
    enum class ItemType(val value: Int) {
        SUMMARY_CHART(1),
        TITLE(2),
        SUMMARY_ITEM(3),
        MENU(4)
    }

    data class Item(
        val eventOrganizerAttendeeInfoSummaryChart: EventOrganizerAttendeeInfoSummaryChart? = null,
        val title: String? = null,
        val eventOrganizerAttendeeInfoSummaryMenuDetail: EventOrganizerAttendeeInfoSummaryMenuDetail? = null,
        val menu: MenuSection? = null
    )

    data class EventOrganizerAttendeeInfoSummaryChart(
        val participantAmount: Int = 0,
        val enrollmentAmount: Int = 0,
        val totalSeatAmount: Int = 0,
    )

    data class EventOrganizerAttendeeInfoSummaryMenuDetail(
        val title: String = "",
        val participantAmount: Int = 0,
        val enrollmentAmount: Int = 0
    )
}
