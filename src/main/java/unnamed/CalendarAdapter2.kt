/*
 * Shows one RecyclerView list that mixes month headers and academic events. Items holding a
 * calendar become CalendarMonthView rows, and the rest become EventDetailView2 rows.
 * onBindViewHolder checks the types of the rows before and after each event to learn whether the
 * event starts or ends a run between month headers, then picks the background and divider from
 * that.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * calendarSemesterListener fires on every bind of a month row, including rebinds while scrolling,
 * so it can report the same semester many times.
 */
class CalendarAdapter2(
    val context: Context,
    private val items: List<Item>,
    val calendarSemesterListener: (String) -> Unit
) : RecyclerView.Adapter<CalendarAdapter2.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            ItemType.CALENDAR.type -> {
                 ItemViewHolder(CalendarMonthView(context).apply {
                     layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                })
            }
            ItemType.EVENT.type -> {
                    ItemViewHolder(EventDetailView2(context).apply {
                        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                })
            }
            else -> {
                ItemViewHolder(EventDetailView2(context).apply {
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        // Positions outside the list count as CALENDAR, so both ends of the list act like month
        // headers in the neighbour checks below. An item holding a calendar is CALENDAR even if it
        // also holds an event.
        return if (item != null && item.calendar == null) ItemType.EVENT.type else ItemType.CALENDAR.type
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items.getOrNull(position)
        // Example: for an event at position 0, the lookup at -1 finds no item and reads as
        // CALENDAR, so isTop is true. An event followed by a month row or by the list end gets
        // isLast true.
        val nextType = getItemViewType(position + 1)
        val isLast = nextType == ItemType.CALENDAR.type
        val prevType = getItemViewType(position - 1)
        val isTop = prevType == ItemType.CALENDAR.type

        item?.calendar?.let {
            calendarSemesterListener.invoke(it.semester)
            (holder.itemView as? CalendarMonthView)?.bindMonth(it)
        }

        // If an item holds both fields, its holder has a month view, so this cast yields null and
        // the event part changes nothing.
        item?.event?.let {
            val eventDetailView = (holder.itemView as? EventDetailView2)
            eventDetailView?.bindEvent(it)

            // Only the last position of the whole list gets 16dp bottom padding; an event just
            // before a month row keeps 0.
            when (position) {
                items.size - 1 -> {

                    // last item
                    eventDetailView?.setPadding(16.dpToPx(eventDetailView.context), 0, 16.dpToPx(eventDetailView.context), 16.dpToPx(eventDetailView.context))
                }

                else -> {
                    eventDetailView?.setPadding(16.dpToPx(eventDetailView.context), 0, 16.dpToPx(eventDetailView.context), 0)
                }
            }

            // Every branch sets both the background and the divider, so a recycled view keeps no
            // styling from its earlier position. Only SINGLE and LAST hide the divider.
            when (ListPositionResolver.resolve(isLast = isLast, isTop = isTop)) {
                ListPosition.SINGLE.position -> {
                    eventDetailView?.setDetailBackground(ContextCompat.getDrawable(eventDetailView.context, DrawableIds.SINGLE))
                    eventDetailView?.setDividerVisible(false)
                }

                ListPosition.FIRST.position -> {
                    eventDetailView?.setDetailBackground(ContextCompat.getDrawable(eventDetailView.context, DrawableIds.FIRST))
                    eventDetailView?.setDividerVisible(true)
                }

                ListPosition.LAST.position -> {
                    eventDetailView?.setDetailBackground(ContextCompat.getDrawable(eventDetailView.context, DrawableIds.LAST))
                    eventDetailView?.setDividerVisible(false)

                }

                else -> {
                    eventDetailView?.setDetailBackground(ContextCompat.getDrawable(eventDetailView.context, DrawableIds.MIDDLE))
                    eventDetailView?.setDividerVisible(true)
                }
            }
        }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    enum class ItemType(val type: Int) {
        CALENDAR(0),
        EVENT(1);
    }

    data class Item(
        val calendar: CalendarMonth? = null,
        val event: AcademicCalendarEvent? = null
    )
}
