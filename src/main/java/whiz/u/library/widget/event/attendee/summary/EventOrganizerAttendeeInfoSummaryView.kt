/*
 * Shows an event header above two lists for organizer attendee info. The summary list is rebuilt
 * from the summary object as a chart, a title and two detail rows. The menu list starts with two
 * fixed entries, and setMenu can append more. bindEvent must run before setMenu, because setMenu
 * notifies the adapter that bindEvent attaches to the menu list. Pulling to refresh clears the
 * menu entries and calls the caller's onRefresh. setSwipeRefreshLayout drives the spinner, and
 * setLatestTextUpdated sets the subtitle state.
 */
package whiz.u.library.widget.event.attendee.summary

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.AttendeeInfoMenuAdapter
import unnamed.CategoryType
import unnamed.CourseItemDecoration as DividerDecoration
import unnamed.DrawableIds
import unnamed.Event
import unnamed.EventOrganizerAttendeeInfoAdapter
import unnamed.EventOrganizerAttendeeInfoAdapter.Item
import unnamed.EventOrganizerAttendeeInfoAdapter.EventOrganizerAttendeeInfoSummaryMenuDetail
import unnamed.EventOrganizerAttendeeInfoAdapter.EventOrganizerAttendeeInfoSummaryChart
import unnamed.EventOrganizerAttendeeInfoAdapter.ItemType
import unnamed.EventOrganizerAttendeeInfoMenus
import unnamed.EventOrganizerAttendeeInfoSummary
import unnamed.LayoutIds
import unnamed.Resource3
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.inflate
import unnamed.showViewStateOf
import whiz.u.library.widget.event.item.EventLargeItemView
import whiz.u.library.widget.general.USparkTextView

class EventOrganizerAttendeeInfoSummaryView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    /**
     * Backing list handed to the summary adapter. It is cleared and refilled in place on each
     * bind.
     */
    private val summaryItems = mutableListOf<Item>()
    /**
     * Backing list for the menu adapter. Each bindEvent appends the two fixed entries, setMenu
     * appends single entries, and only the refresh listener clears it.
     */
    private val menuItems = mutableListOf<EventOrganizerAttendeeInfoMenus>()

    init {
        inflate(LayoutIds.view_event_organizer_attendee_info_summary)
    }

    fun bindEvent(
        event: Event,
        eventOrganizerAttendeeInfo: EventOrganizerAttendeeInfoSummary,
        onAttendeeInfoMenuClicked: (EventOrganizerAttendeeInfoMenus) -> Unit,
        onRefresh: () -> Unit
    ) {
        // The header's callback is an empty lambda, so that callback has no effect here.
        findViewById<EventLargeItemView>(ViewIds2.viewEventLargeItem).bindEvent(event) {

        }

        summaryItems.apply {
            clear()
            addAll(buildSummaryItems(eventOrganizerAttendeeInfo))
        }

        findViewById<SwipeRefreshLayout>(ViewIds2.srlContainer).apply {
            // Clearing the menu list here means the next bindEvent starts again from just its two
            // fixed entries.
            setOnRefreshListener {
                menuItems.clear()
                onRefresh.invoke()
            }
        }

        findViewById<RecyclerView>(ViewIds2.rvSummary).apply {
            layoutManager = LinearLayoutManager(context)
            val dividerDrawable = ContextCompat.getDrawable(context, DrawableIds.divider_small_item_vertical)!!
            addItemDecoration(
                DividerDecoration(dividerDrawable, ItemType.SUMMARY_ITEM.value)
            )
            adapter = EventOrganizerAttendeeInfoAdapter(context, summaryItems)
        }

        menuItems.apply {
            // The icon is passed as the drawable resource id turned into a string, followed by the
            // category type and a localized title.
            add(EventOrganizerAttendeeInfoMenus(DrawableIds.ic_ticket_types.toString(), CategoryType.TICKET_TYPES.type, resources.getString(StringIds.attendee_info_ticket_types_menu_title)))
            add(EventOrganizerAttendeeInfoMenus(DrawableIds.ic_faculty.toString(), CategoryType.FACULTY.type, resources.getString(StringIds.attendee_info_faculty_menu_title)))
        }
        findViewById<RecyclerView>(ViewIds2.rvMenu).apply {
            layoutManager = LinearLayoutManager(context)
            val dividerDrawable = ContextCompat.getDrawable(context, DrawableIds.divider_staff_event_menu)!!
            addItemDecoration(
                DividerDecoration(dividerDrawable, 0)
            )
            adapter = AttendeeInfoMenuAdapter(context, menuItems, onAttendeeInfoMenuClicked)
        }
    }

    /**
     * Builds four rows in a fixed order. The chart gets the available, bought and redeemed ticket
     * totals. Then come the title, a row labelled male and a row labelled female. Both detail rows
     * use totalTicketBought as enrollment. Their participant amounts come from ticketTypeTotal and
     * facultyTotal.
     */
    private fun buildSummaryItems(attendeeInfoMenus: EventOrganizerAttendeeInfoSummary): List<Item> {
        val outputList = mutableListOf<Item>()

        outputList.add(
            Item(
                EventOrganizerAttendeeInfoSummaryChart(
                    totalSeatAmount = attendeeInfoMenus.totalTicketAvailable(),
                    enrollmentAmount = attendeeInfoMenus.totalTicketBought(),
                    participantAmount = attendeeInfoMenus.totalTicketRedeemed()
                )
            )
        )

        outputList.add(
            Item(
                title = resources.getString(StringIds.attendee_info_summary_title)
            )
        )

        outputList.add(
            Item(
                eventOrganizerAttendeeInfoSummaryMenuDetail = EventOrganizerAttendeeInfoSummaryMenuDetail(
                    title = resources.getString(StringIds.attendee_info_summary_gender_male),
                    enrollmentAmount = attendeeInfoMenus.totalTicketBought(),
                    participantAmount = attendeeInfoMenus.ticketTypeTotal()
                )
            )
        )

        outputList.add(
            Item(
                eventOrganizerAttendeeInfoSummaryMenuDetail = EventOrganizerAttendeeInfoSummaryMenuDetail(
                    title = resources.getString(StringIds.attendee_info_summary_gender_female),
                    enrollmentAmount = attendeeInfoMenus.totalTicketBought(),
                    participantAmount = attendeeInfoMenus.facultyTotal()
                )
            )
        )

        return outputList
    }

    fun setLatestTextUpdated(latestTextUpdated: Resource3<*>?) {
        findViewById<USparkTextView>(ViewIds2.tvSubTitle).showViewStateOf(latestTextUpdated)
    }

    fun setMenu(attendeeInfoMenus: EventOrganizerAttendeeInfoMenus) {
        // The last index is read before adding, so tempIndex + 1 is the new item's position. With
        // two entries, lastIndex is 1 and the insert is at 2. An empty list gives -1, so the
        // insert is at 0.
        val tempIndex = menuItems.lastIndex
        menuItems.add(attendeeInfoMenus)

        // If bindEvent has not yet set an adapter, the safe call skips the notification, but the
        // item is still stored.
        findViewById<RecyclerView>(ViewIds2.rvMenu).adapter?.notifyItemRangeInserted(tempIndex + 1, 1)
    }

    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        findViewById<SwipeRefreshLayout>(ViewIds2.srlContainer).apply {
            // Both null and false stop the refresh spinner, and only true shows it.
            isRefreshing = isLoading == true
        }
    }
}
