/*
 * A ConstraintLayout fills an event detail screen from an ItemDto: title, a date line, an optional
 * time row, place and cover image, and description, organizer, terms and contact sections that are
 * hidden when they have no content. The ticket area has two modes. bindTicketTypes builds a
 * radio-style list of payment options with the first one preselected. showAttendeeTickets hides
 * that list and shows the attendee's single ticket in a RecyclerView.
 * setTicketTypeAndEnrollVisibility shows or hides the ticket-type widgets and the get-ticket
 * button together. Every child lookup goes through findCachedView, which remembers findViewById
 * results in a map created on first use.
 */
package whiz.u.library.widget.event.detail

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import unnamed.AttendeeTicketAdapter
import unnamed.ColorPalette as ColorTheme
import unnamed.ContactView
import unnamed.DetailDto
import unnamed.ItemDto
import unnamed.TicketOption as PaymentOption
import unnamed.R
import unnamed.PaymentOptionView
import unnamed.ViewAsType
import unnamed.formatAbbreviatedRangeCrossDate
import unnamed.formatAbbreviatedRangeDate
import unnamed.formatTimeRange
import unnamed.formatTodayAbbreviatedDate
import unnamed.inflateLayout
import unnamed.showImageUrl
import unnamed.toGmtDate
import whiz.u.library.widget.general.USparkTextView

class EventDetailView(
    context: Context?, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        // Each bind method casts findCachedView results straight to concrete view types, so this
        // layout must be inflated before any of them is called.
        inflateLayout(R.layout.view_event_detail)
    }

    /**
     * Reads both timestamps into Calendars and uses them to pick a date format and to decide
     * whether the time row is shown. It then fills each text section, hiding any section whose
     * source text is blank or whose contact list is empty.
     */
    fun bindEvent(event: ItemDto) {
        val eventTitle = findCachedView(R.id.tvTitle) as USparkTextView
        eventTitle.text = event.title

        // Calendar.getInstance uses the device's default time zone, so the day, month and hour
        // fields read below are in that zone, not GMT.
        val startDateCalendar = Calendar.getInstance()
        startDateCalendar.time = event.startTime.toGmtDate()

        val endDateCalendar = Calendar.getInstance()
        endDateCalendar.time = event.endTime.toGmtDate()

        // All three fields must match. Day 5 of month 3 against day 5 of month 4 has the same day
        // of month but is not the same date.
        val isSameDate = startDateCalendar[Calendar.DAY_OF_MONTH] == endDateCalendar[Calendar.DAY_OF_MONTH] &&
                startDateCalendar[Calendar.MONTH] == endDateCalendar[Calendar.MONTH] &&
                startDateCalendar[Calendar.YEAR] == endDateCalendar[Calendar.YEAR]

        val startMonth = startDateCalendar[Calendar.MONTH]
        val endMonth = endDateCalendar[Calendar.MONTH]

        // Only hours and minutes are checked, so a time such as 00:00:30 still counts as midnight.
        // Both start and end must be at midnight for the time row to be hidden.
        val datetimeMissing = startDateCalendar[Calendar.HOUR_OF_DAY] == 0 && startDateCalendar[Calendar.MINUTE] == 0 &&
                endDateCalendar[Calendar.HOUR_OF_DAY] == 0 && endDateCalendar[Calendar.MINUTE] == 0

        val datetimeText = findCachedView(R.id.tvTime) as USparkTextView

        // Picks the narrowest format. The same date gives a single date. Start day 3 and end day 9
        // of one month and year give an in-month range. Start day 28 of month 1 and end day 2 of
        // month 2 fall to the cross-date format. The start time must convert to a non-null date,
        // because the !! throws otherwise.
        val eventDatetime = if (isSameDate) {
            event.startTime.toGmtDate()!!.formatTodayAbbreviatedDate()
        } else if (startMonth == endMonth && startDateCalendar[Calendar.YEAR] == endDateCalendar[Calendar.YEAR]) {
            event.startTime.toGmtDate()!!.formatAbbreviatedRangeDate(event.endTime.toGmtDate())
        } else {
            event.startTime.toGmtDate()!!.formatAbbreviatedRangeCrossDate(event.endTime.toGmtDate())
        }

        val eventDatetimeText = eventDatetime

        val eventDateText = findCachedView(R.id.tvDate) as USparkTextView
        // The date text always goes to tvDate. tvTime only gets the hour range in the branch
        // below.
        eventDateText.text = eventDatetimeText

        val timeIcon = findCachedView(R.id.ivTime) as ImageView

        // Hide the time row when both start and end fall on midnight
        if (datetimeMissing) {
            datetimeText.visibility = View.GONE
            timeIcon.visibility = View.GONE
        } else {
            timeIcon.visibility = View.VISIBLE
            datetimeText.visibility = View.VISIBLE
            val eventDatetimeSuffix = event.startTime.toGmtDate()!!.formatTimeRange(event.endTime.toGmtDate())
            datetimeText.text = eventDatetimeSuffix
        }

        val eventLocation = findCachedView(R.id.tvPlace) as USparkTextView
        eventLocation.text = event.place

        val eventCoverImage = findCachedView(R.id.ivCover) as ImageView
        eventCoverImage.showImageUrl(event.coverImageUrl)

        // isBlank also treats whitespace-only text as empty, so a description of only spaces hides
        // the whole group.
        if (event.description.isBlank()) {
            val descGroup = findCachedView(R.id.gDescription) as Group
            descGroup.visibility = View.GONE
        } else {
            val descGroup = findCachedView(R.id.gDescription) as Group
            descGroup.visibility = View.VISIBLE
            val eventDescription = findCachedView(R.id.tvDescription) as USparkTextView
            eventDescription.text = event.description
            // Links in the text take the tone colour of a new ThemeColorProvider. The organizer
            // and terms sections below do the same.
            eventDescription.setLinkTextColor(ColorTheme.ThemeColorProvider().tone)
        }

        if (event.organizer.isBlank()) {
            val organizerGroup = findCachedView(R.id.gOrganizer) as Group
            organizerGroup.visibility = View.GONE
        } else {
            val organizerGroup = findCachedView(R.id.gOrganizer) as Group
            organizerGroup.visibility = View.VISIBLE
            val eventOrganizer = findCachedView(R.id.tvOrganizer) as USparkTextView
            eventOrganizer.text = event.organizer
            eventOrganizer.setLinkTextColor(ColorTheme.ThemeColorProvider().tone)
        }

        if (event.termsAndConditions.isBlank()) {
            val termsGroup = findCachedView(R.id.gTerm) as Group
            termsGroup.visibility = View.GONE
        } else {
            val termsGroup = findCachedView(R.id.gTerm) as Group
            termsGroup.visibility = View.VISIBLE
            val eventTermsConditions = findCachedView(R.id.tvTerm) as USparkTextView
            eventTermsConditions.text = event.termsAndConditions
            eventTermsConditions.setLinkTextColor(ColorTheme.ThemeColorProvider().tone)
        }

        if (event.contacts.isEmpty()) {
            val contactGroup = findCachedView(R.id.gContact) as Group
            contactGroup.visibility = View.GONE
        } else {
            val contactGroup = findCachedView(R.id.gContact) as Group
            contactGroup.visibility = View.VISIBLE

            val eventContactList = findCachedView(R.id.llContact) as LinearLayout
            // Clearing the list first means binding again replaces the contacts instead of
            // appending a second copy.
            eventContactList.removeAllViews()

            // Adds one ContactView per contact, in list order.
            for (contact in event.contacts) {
                val contactListView = findCachedView(R.id.llContact) as LinearLayout
                val eventContactView = ContactView(context)
                eventContactView.bindContact(contact)
                contactListView.addView(eventContactView)
            }
        }
    }

    /**
     * Attendee mode: hides the ticket-type picker and the get-ticket button, then shows the given
     * ticket as the only item of the ticket list.
     */
    fun showAttendeeTickets(
        eventTicket: DetailDto,
        coverImageUrl: String,
        attendeeCode: String,
        attendeeName: String,
        attendeeGender: String,
        attendeeProfileImageUrl: String,
        ticketType: String?,
    ) {

        val ticketSelectGroup = findCachedView(R.id.gTicketType) as Group
        ticketSelectGroup.visibility = View.GONE

        val getTicketText = findCachedView(R.id.tvGetTicket) as USparkTextView
        getTicketText.visibility = View.GONE

        val ticketList = findCachedView(R.id.rvTicket) as RecyclerView
        ticketList.visibility = View.VISIBLE
        // A new layout manager and adapter are attached on every call, replacing whatever the list
        // showed before.
        ticketList.layoutManager = LinearLayoutManager(ticketList.context)

        ticketList.adapter = AttendeeTicketAdapter(
            ticketList.context,
            listOf(eventTicket),
            coverImageUrl,
            attendeeCode,
            attendeeName,
            attendeeGender,
            attendeeProfileImageUrl,
            ticketType,
        )
    }

    /**
     * Toggles the same four views in both branches. Only the target visibility differs.
     */
    fun setTicketTypeAndEnrollVisibility(isVisible: Boolean) {
        if (isVisible) {
            val ticketTypeList = findCachedView(R.id.llTicketType) as LinearLayout
            ticketTypeList.visibility = View.VISIBLE

            val ticketTypeGroup = findCachedView(R.id.gTicketType) as Group
            ticketTypeGroup.visibility = View.VISIBLE

            val ticketTypeText = findCachedView(R.id.tvTicketType) as USparkTextView
            ticketTypeText.visibility = View.VISIBLE

            val getTicketText = findCachedView(R.id.tvGetTicket) as USparkTextView
            getTicketText.visibility = View.VISIBLE
        } else {
            val ticketTypeList = findCachedView(R.id.llTicketType) as LinearLayout
            ticketTypeList.visibility = View.GONE

            val ticketTypeGroup = findCachedView(R.id.gTicketType) as Group
            ticketTypeGroup.visibility = View.GONE

            val ticketTypeText = findCachedView(R.id.tvTicketType) as USparkTextView
            ticketTypeText.visibility = View.GONE

            val getTicketText = findCachedView(R.id.tvGetTicket) as USparkTextView
            getTicketText.visibility = View.GONE
        }
    }

    /**
     * Purchase mode: hides the attendee ticket list and rebuilds one PaymentOptionView per option.
     * Selection is kept by position in llTicketType, so child index and list index must stay in
     * step.
     */
    fun bindTicketTypes(
        eventTicketTypes: List<PaymentOption>,
        viewAsType: String,
        onTicketOptionSelected: (PaymentOption) -> Unit,
        onGetTicketClick: () -> Unit,
    ) {

        val ticketList = findCachedView(R.id.rvTicket) as RecyclerView
        ticketList.visibility = View.GONE

        val ticketTypeGroup = findCachedView(R.id.gTicketType) as Group
        // Copies this view's own visibility, so the group stays hidden if the whole detail view is
        // hidden.
        ticketTypeGroup.visibility = this@EventDetailView.visibility

        var ticketTypeFirst = true

        val ticketTypeList = findCachedView(R.id.llTicketType) as LinearLayout
        // Old option views are removed so that child indices match positions in eventTicketTypes
        // again.
        ticketTypeList.removeAllViews()

        for ((index, eventTicketType) in eventTicketTypes.withIndex()) {
            val eventTicketTypeView = PaymentOptionView(ticketTypeList.context)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                eventTicketTypeView.applyRadioTint()
            }

            // Each click handler captures its own index. It marks that row selected before passing
            // its option to the caller.
            eventTicketTypeView.bindPaymentOption(eventTicketType) { ticketType ->
                setSelection(index)
                onTicketOptionSelected(ticketType)
            }

            // Every row starts unselected. The first row is then marked selected straight away,
            // and later rows stay unselected until clicked.
            eventTicketTypeView.showDisabled()
            ticketTypeList.addView(eventTicketTypeView)

            // The first ticket type is selected by default
            if (ticketTypeFirst) {
                // The callback fires during binding with the first option, so the caller gets a
                // default selection without a click. An empty list gives no callback and no
                // selected row.
                onTicketOptionSelected(eventTicketType)
                setSelection(index)
                ticketTypeFirst = false
            }
        }

        // Only the attendee view type gets a visible, clickable get-ticket button. For other types
        // the button keeps its current state.
        if (viewAsType == ViewAsType.ATTENDEE.type) {
            val getTicketText = findCachedView(R.id.tvGetTicket) as USparkTextView
            getTicketText.visibility = View.VISIBLE
            getTicketText.setOnClickListener {
                onGetTicketClick()
            }
        }
    }

    // Function to set ticket selection
    private fun setSelection(ticketSelectedIndex: Int) {
        // Walks every child and checks exactly one. With three rows and index 1, row 1 is checked
        // with the card background, while rows 0 and 2 are unchecked and shown disabled. With no
        // children, the range 0..-1 is empty and nothing happens.
        val ticketTypeList = findCachedView(R.id.llTicketType) as LinearLayout
        val ticketTypeLastIndex = ticketTypeList.childCount - 1

        for (index in 0..ticketTypeLastIndex) {
            // Every child of llTicketType must be a PaymentOptionView for this cast to hold.
            // bindTicketTypes is the only code shown that adds children here.
            val ticketTypeView = ticketTypeList.getChildAt(index) as PaymentOptionView
            if (index == ticketSelectedIndex) {
                ticketTypeView.setRadioChecked(true)
                ticketTypeView.applyCardBackground()
            } else {
                ticketTypeView.setRadioChecked(false)
                ticketTypeView.showDisabled()
            }
        }
    }

    fun scrollToTop() {
        val eventDetailScrollView = findCachedView(R.id.svEventDetail) as ScrollView
        // Scrolls with animation back to the top-left corner of the detail scroll view.
        eventDetailScrollView.smoothScrollTo(0, 0)
    }

    // Views looked up by id, created on first use
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * On a cache miss it calls findViewById once and stores the result. A stored null reads the
     * same as a miss, so an id that is not found is searched again on every call.
     */
    private fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

}
