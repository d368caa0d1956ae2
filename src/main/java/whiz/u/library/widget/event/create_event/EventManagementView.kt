/*
 * Drives a form for creating or editing an event: text fields, start and end dates and times,
 * ticket types, audiences, and a submit button that builds an EventManagement. Click handlers,
 * button backgrounds and the two RecyclerView adapters exist only after setupListeners runs.
 * Before that, the adapter notifications in the setters find no adapter and redraw nothing. Dates
 * are picked in showDatePicker, while times come back from the host through updateTime after the
 * onStartTimeClick or onEndTimeClick callbacks. The ticketTypes and audiences lists are refilled
 * in place by addOrReplaceTicketType, setAudiences and bindEvent. On submit, validate runs, then
 * each date is merged with its HH:mm time and sent to onSubmitButtonClicked along with the mode.
 */
package whiz.u.library.widget.event.create_event

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import unnamed.AlertDialogFactory
import unnamed.Attachment
import unnamed.Audience
import unnamed.AudienceAdapter
import unnamed.Contact
import unnamed.ColorPalette
import unnamed.ColorRes
import androidx.core.content.ContextCompat
import unnamed.CourseItemDecoration
import unnamed.DrawableIds
import unnamed.EditMode
import unnamed.Event
import unnamed.EventManagement
import unnamed.LayoutIds
import androidx.recyclerview.widget.DividerItemDecoration
import unnamed.Resource
import unnamed.Resource3
import unnamed.StringIds
import unnamed.TicketType
import unnamed.TicketTypeAdapter
import unnamed.ViewIds2
import unnamed.create
import unnamed.dpToPxFloat
import unnamed.formatEventCreateDate
import unnamed.formatUtcIsoDateTime
import unnamed.inflateLayout
import unnamed.parseTimeToDate
import unnamed.showAttachmentImage
import unnamed.showImageUrl
import unnamed.showViewStateOf
import unnamed.toLocalDate
import unnamed.toTime
import whiz.u.library.widget.general.USparkEditText
import whiz.u.library.widget.general.USparkTextView

/**
 * Its layout is inflated in init, so every findViewById below resolves against that layout's
 * views. No view references are kept in fields; each use looks the view up again.
 */
class EventManagementView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * These are the tags updateTime compares against. Because they are private, a caller must pass
     * equal string values, and any other tag leaves all state untouched.
     */
    private val startTimeTag = "StartTimeDialog"
    private val endTimeTag = "EndTimeDialog"

    /**
     * Every date picker shares this calendar. Its current fields set the dialog's initial day and
     * each pick writes into it, so the next picker opens on the last chosen day. Dates taken from
     * it keep the clock time it already carried.
     */
    private var calendar = Calendar.getInstance()
    /**
     * An empty string means no time has been chosen. Submit reads the hours from characters 0-1
     * and the minutes from 3-4, so a set value is expected in two-digit HH:mm form: "09:30" gives
     * hour 9, minute 30.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * Null means no date has been chosen. Picking a new start date resets endDate to null and both
     * times to empty.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * The earliest day the start picker allows. It stays 0 until setupListeners copies currentDate
     * in.
     */
    private var minDateMillis: Long = 0

    /**
     * This list is handed to TicketTypeAdapter and sent in the submitted EventManagement. It is
     * only changed in place, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    private var ticketTypes: MutableList<TicketType> = mutableListOf()
    /**
     * Handled the same way for AudienceAdapter. Its ids become the submitted audience list, and
     * validate rejects an empty list.
     */
    private var audiences = mutableListOf<Audience>()

    init {
        inflateLayout(this@EventManagementView, LayoutIds.view_event_management)
    }

    /**
     * An index of -1 appends. Any other value removes the item at that index and appends the
     * replacement at the end, so an edited item moves last: [A, B, C] with index 0 and A2 becomes
     * [B, C, A2]. An index outside the list makes removeAt throw.
     */
    fun addOrReplaceTicketType(ticketType: TicketType, indexEdited: Int = -1) {
        if (indexEdited == -1) {
            ticketTypes.add(ticketType)
        } else {
            ticketTypes.removeAt(indexEdited)
            ticketTypes.add(ticketType)
        }
        val ticketTypeListView = this@EventManagementView.findViewById<RecyclerView>(ViewIds2.rvTicketType)
        // The adapter is null until setupListeners installs it. In that case the list still
        // changes but nothing is redrawn.
        ticketTypeListView.adapter?.notifyDataSetChanged()
    }

    /**
     * The new items are copied into the existing list object instead of swapping the object, so
     * the adapter built in setupListeners sees them.
     */
    fun setAudiences(newAudiences: List<Audience>) {
        this.audiences.apply {
            clear()
            addAll(newAudiences)
        }
        this@EventManagementView.findViewById<RecyclerView>(ViewIds2.rvAudience).adapter?.notifyDataSetChanged()
    }

    fun bindEvent(event: Event) {
        // The image remarks area is hidden only when a URL is present; a blank URL leaves its
        // visibility as it was.
        if (event.imageUrl.isNotBlank()) {
            this@EventManagementView.findViewById<ConstraintLayout>(ViewIds2.clImageRemarks).visibility = View.GONE
        }

        this@EventManagementView
            .findViewById<USparkTextView>(ViewIds2.tvCreateEvent)
            .text = this@EventManagementView.resources.getString(StringIds.update_event_button)
        this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etEventName).setText(event.name)
        // startedAt and endedAt must convert to non-null dates, because the !! calls below throw
        // otherwise. The time strings come from the same conversion.
        startDate = event.startedAt.toLocalDate()
        endDate = event.endedAt.toLocalDate()
        startTime = event.startedAt.toLocalDate()!!.toTime()
        endTime = event.endedAt.toLocalDate()!!.toTime()
        this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectStartDate).text = startDate!!.formatEventCreateDate()
        this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectEndDate).text = endDate!!.formatEventCreateDate()
        this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectStartTime).text = startTime
        this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectEndTime).text = endTime
        this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etEventVenue).setText(event.venue)
        this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etAboutEvent).setText(event.description)
        this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etTermsAndConditions).setText(event.termAndCondition)
        this@EventManagementView.findViewById<ImageView>(ViewIds2.ivEventImage).showImageUrl(event.imageUrl)

        // The ticket list is rebuilt in place from the event. Null tickets give an empty list and
        // a null quantity becomes 0.
        ticketTypes.apply {
            clear()
            addAll(
                event.tickets?.map { ticket ->
                    TicketType(
                        ticket.id,
                        ticket.name,
                        ticket.description,
                        ticket.price,
                        ticket.quantity?.toLong() ?: 0,
                        ticket.validUntil
                    )
                } ?: listOf()
            )
        }
        this@EventManagementView.findViewById<RecyclerView>(ViewIds2.rvTicketType).adapter?.notifyDataSetChanged()

        // Each contact is matched to a field by comparing its name with the localized label
        // strings. Unmatched names are skipped, and a repeated name overwrites the earlier value.
        // Submit writes contacts under the same labels, so loading and saving stay in step.
        event.contacts.forEach { contactEntity ->
            if (contactEntity.name == resources.getString(StringIds.event_contact_telephone)) {
                this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etContactNumber).setText(contactEntity.value)
            } else if (contactEntity.name == resources.getString(StringIds.event_contact_facebook)) {
                this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etFacebook).setText(contactEntity.value)
            } else if (contactEntity.name == resources.getString(StringIds.event_contact_line)) {
                this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etLine).setText(contactEntity.value)
            }
        }
    }

    /**
     * Receives a time the host picked after the onStartTimeClick or onEndTimeClick callback. A new
     * start time is always kept; only the end time can be rejected.
     */
    fun updateTime(tag: String, time: String) {
        if (tag == startTimeTag) {
            this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectStartTime).apply {
                text = time
                setTextColor(ContextCompat.getColor(context, ColorRes.text_selected))
            }
            startTime = time
            // Clock times are compared only when both dates fall on the same day. There, a new
            // start time equal to or later than the end time clears the end time. For example,
            // start 14:00 with end 13:30 on the same day clears the end.
            if (endTime.isNotBlank() && isSameDay(startDate, endDate) && parseTimeToDate(startTime) >= parseTimeToDate(endTime)) {
                endTime = ""
                this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectEndTime)
                    .text = this@EventManagementView.resources.getString(StringIds.select_end_time)
            }
        } else if (tag == endTimeTag) {
            // endTime is stored before the check and is cleared again below if the check rejects
            // it.
            endTime = time
            // On the same day the end time must be strictly later than the start time. An equal
            // time is rejected and the label goes back to its placeholder.
            if (!isSameDay(startDate, endDate) || parseTimeToDate(time) > parseTimeToDate(startTime)) {
                this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectEndTime).apply {
                    text = time
                    setTextColor(ContextCompat.getColor(context, ColorRes.text_selected))
                }
            } else {
                endTime = ""
                // When the end label falls back to its placeholder, it still gets the selected
                // text color.
                this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectEndTime).apply {
                    text = resources.getString(StringIds.select_end_time)
                    setTextColor(ContextCompat.getColor(context, ColorRes.text_selected))
                }
            }
        }
    }

    /**
     * Sets up the whole form; the view does not respond to clicks before this runs. The callbacks
     * only notify the host. Time picking, image choice, ticket editing and audience choice happen
     * elsewhere, and their results come back through updateTime, setEventImage,
     * addOrReplaceTicketType and setAudiences.
     */
    fun setupListeners(
        context: Context,
        publisherId: String,
        eventManagementMode: String,
        currentDate: Long,
        onStartTimeClick: (title: String, startTime: String?) -> Unit,
        onImageClick: () -> Unit,
        onEndTimeClick: (title: String, startTime: String?) -> Unit,
        onAddTicketClicked: () -> Unit,
        onSubmitButtonClicked: (eventManagement: EventManagement, eventManagementMode: String) -> Unit,
        onSelectAudienceClicked: () -> Unit,
        onTicketTypeItemClicked: (ticketType: TicketType, position: Int) -> Unit
    ) {
        // 40 dp converted to pixels. GradientDrawable takes eight radii, an x and a y for each of
        // the four corners, so all eight carry the same value to round every corner equally.
        val cornerRadius = dpToPxFloat(40F, context)
        // Each of the three views gets its own GradientDrawable instance filled with the primary
        // tone.
        this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvCreateEvent).apply {
            val g1 = GradientDrawable()
            g1.shape = GradientDrawable.RECTANGLE
            g1.cornerRadii = floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
            g1.setColor(ColorPalette.PrimaryPalette().tone)
            background = g1
        }
        this@EventManagementView.findViewById<ImageView>(ViewIds2.ivAddTicketType).apply {
            val g1 = GradientDrawable()
            g1.shape = GradientDrawable.RECTANGLE
            g1.cornerRadii = floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
            g1.setColor(ColorPalette.PrimaryPalette().tone)
            background = g1
        }
        this@EventManagementView.findViewById<ImageView>(ViewIds2.ivSelectAudience).apply {
            val g1 = GradientDrawable()
            g1.shape = GradientDrawable.RECTANGLE
            g1.cornerRadii = floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
            g1.setColor(ColorPalette.PrimaryPalette().tone)
            background = g1
        }

        // Only the exact CREATE mode string hides the last-updated label and uses the create
        // title. Any other string shows the edit title.
        if (eventManagementMode == EditMode.CREATE.mode) {
            this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvLastUpdated).visibility = View.GONE
            this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvTitle)
                .text = resources.getString(StringIds.create_event_title)
        } else {
            this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvTitle)
                .text = resources.getString(StringIds.edit_event_title)
        }

        // This must be set before the start picker opens, because showDatePicker reads it as the
        // minimum date.
        this@EventManagementView.minDateMillis = currentDate
        this@EventManagementView.findViewById<ImageView>(ViewIds2.ivEventImage).setOnClickListener {
            onImageClick.invoke()
        }
        this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectStartDate).setOnClickListener {
            showDatePicker(startDate)
        }
        // The end picker uses startDate!! as its minimum, so it opens only once a start date
        // exists. Otherwise a warning dialog with an empty OK handler is shown.
        this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectEndDate).setOnClickListener {
            if (startDate == null) {
                AlertDialogFactory.create(
                    context,
                    this@EventManagementView.resources.getString(StringIds.dialog_start_date_warning)
                ) {
                    setPositiveButton(android.R.string.ok) { _ ->

                    }
                }.show()
            } else {
                showDatePicker(endDate)
            }
        }
        this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectStartTime).setOnClickListener {
            // The branch order matters. A chosen end date is enough to proceed, because an end
            // date can only be picked after a start date, and a new start date clears endDate.
            // With no end date, the warning names the start date if it is missing, otherwise the
            // end date.
            when {
                // Select start time when endDate is selected
                endDate != null -> {
                    onStartTimeClick(
                        this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectStartTime).text.toString(),
                        startTime
                    )
                }
                startDate == null -> {
                    AlertDialogFactory.create(
                        context,
                        this@EventManagementView.resources.getString(StringIds.dialog_start_date_warning)
                    ) {
                        setPositiveButton(android.R.string.ok) { _ ->

                        }
                    }.show()
                }
                else -> {
                    AlertDialogFactory.create(
                        context,
                        this@EventManagementView.resources.getString(StringIds.dialog_end_date_warning)
                    ) {
                        setPositiveButton(android.R.string.ok) { _ ->

                        }
                    }.show()
                }
            }
        }
        this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectEndTime).setOnClickListener {
            // startDate == endDate uses Date equality, which compares exact milliseconds rather
            // than the calendar day. Dates on the same day with different clock times therefore
            // take the second branch and pass an empty start time. With no start time, the
            // warnings follow the order start date, end date, then start time.
            when {
                // Select end time when endDate is same with start date
                startTime.isNotBlank() && startDate == endDate -> {
                    onEndTimeClick(
                        this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectEndTime).text.toString(),
                        startTime
                    )
                }
                // Select end time when endDate is not same with start date
                startTime.isNotBlank() && startDate != endDate -> {
                    onEndTimeClick(
                        this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectEndTime).text.toString(),
                        ""
                    )
                }
                startDate == null -> {
                    AlertDialogFactory.create(
                        context,
                        this@EventManagementView.resources.getString(StringIds.dialog_start_date_warning)
                    ) {
                        setPositiveButton(android.R.string.ok) { _ ->

                        }
                    }.show()
                }
                endDate == null -> {
                    AlertDialogFactory.create(
                        context,
                        this@EventManagementView.resources.getString(StringIds.dialog_end_date_warning)
                    ) {
                        setPositiveButton(android.R.string.ok) { _ ->

                        }
                    }.show()
                }
                else -> {
                    AlertDialogFactory.create(
                        context,
                        this@EventManagementView.resources.getString(StringIds.dialog_start_time_warning)
                    ) {
                        setPositiveButton(android.R.string.ok) { _ ->

                        }
                    }.show()
                }
            }
        }
        this@EventManagementView.findViewById<ImageView>(ViewIds2.ivAddTicketType).setOnClickListener {
            onAddTicketClicked()
        }
        this@EventManagementView.findViewById<RecyclerView>(ViewIds2.rvTicketType).apply {
            // The divider is added only once, so calling setupListeners again does not stack
            // dividers. The layout manager and adapter, by contrast, are replaced on every call.
            // The !! assumes the divider drawable resource loads.
            if (itemDecorationCount == 0) {
                val drawable = ContextCompat.getDrawable(context, DrawableIds.divider_medium_item)!!
                addItemDecoration(CourseItemDecoration(drawable, 0))
            }
            layoutManager = LinearLayoutManager(context)
            adapter = TicketTypeAdapter(
                context,
                ticketTypes
            ) { ticketType, position ->
                onTicketTypeItemClicked(ticketType, position)
            }
        }
        this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvCreateEvent).setOnClickListener {
            // Only non-blank fields become contacts, in the order Facebook, Line, telephone, each
            // named by the label bindEvent matches on. A field is identified by comparing it with
            // a fresh findViewById result, which returns the same view object.
            val contacts = mutableListOf<Contact>()
            listOf(
                this@EventManagementView.findViewById<EditText>(ViewIds2.etFacebook),
                this@EventManagementView.findViewById<EditText>(ViewIds2.etLine),
                this@EventManagementView.findViewById<EditText>(ViewIds2.etContactNumber),
            ).forEach { editText ->
                if (editText.text?.isNotBlank() == true) {
                    when {
                        editText == this@EventManagementView.findViewById<EditText>(ViewIds2.etFacebook) -> {
                            contacts.add(
                                Contact(
                                    name = this@EventManagementView.resources.getString(StringIds.event_contact_facebook),
                                    value = editText.text.toString()
                                )
                            )
                        }
                        editText == this@EventManagementView.findViewById<EditText>(ViewIds2.etLine) -> {
                            contacts.add(
                                Contact(
                                    name = this@EventManagementView.resources.getString(StringIds.event_contact_line),
                                    value = editText.text.toString()
                                )
                            )
                        }
                        editText == this@EventManagementView.findViewById<EditText>(ViewIds2.etContactNumber) -> {
                            contacts.add(
                                Contact(
                                    this@EventManagementView.resources.getString(StringIds.event_contact_telephone),
                                    editText.text.toString()
                                )
                            )
                        }
                    }
                }
            }
            // The contacts and audience ids are gathered before validation runs, so they are built
            // even when the submit is rejected.
            val audienceIds = mutableListOf<String>()
            this@EventManagementView.audiences.forEach { audience ->
                audienceIds.add(audience.id)
            }
            // The event is assembled only when validate returns true. Otherwise validate has
            // already shown a dialog for the first check that failed.
            if (validate()) {
                // Only the hour and minute are set on the chosen day, so seconds and milliseconds
                // keep whatever the date carried: a start date holding 10:12:45 with startTime
                // "09:30" becomes 09:30:45 on that day. The local startDate and endDate shadow the
                // fields, which stay unchanged.
                val startCalendar = Calendar.getInstance()
                startCalendar.time = startDate
                startCalendar.set(Calendar.HOUR_OF_DAY, startTime.subSequence(0, 2).toString().toInt())
                startCalendar.set(Calendar.MINUTE, startTime.subSequence(3, 5).toString().toInt())
                val startDate = startCalendar.time
                val endCalendar = Calendar.getInstance()
                endCalendar.time = endDate
                endCalendar.set(Calendar.HOUR_OF_DAY, endTime.subSequence(0, 2).toString().toInt())
                endCalendar.set(Calendar.MINUTE, endTime.subSequence(3, 5).toString().toInt())
                val endDate = endCalendar.time

                // Both dates are sent as UTC ISO strings. ticketTypes is passed as the list object
                // itself, not as a copy made here.
                onSubmitButtonClicked(
                    EventManagement(
                        this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etEventName).text.toString(),
                        startDate.formatUtcIsoDateTime(),
                        endDate.formatUtcIsoDateTime(),
                        this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etEventVenue).text.toString(),
                        this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etAboutEvent).text.toString(),
                        this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etTermsAndConditions).text.toString(),
                        publisherId,
                        audienceIds,
                        contacts,
                        ticketTypes
                    ),
                    eventManagementMode
                )
            }
        }
        // Add audience
        this@EventManagementView.findViewById<ImageView>(ViewIds2.ivSelectAudience).setOnClickListener {
            onSelectAudienceClicked()
        }
        // A horizontal list. The divider follows the same orientation and, as with tickets, is
        // added only once.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        this@EventManagementView.findViewById<RecyclerView>(ViewIds2.rvAudience).apply {
            layoutManager = linearLayoutManager
            if (itemDecorationCount == 0) {
                val dividerItemDecoration = DividerItemDecoration(
                    context,
                    linearLayoutManager.orientation
                )
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                ContextCompat.getDrawable(context, DrawableIds.divider_medium_item)?.let {
                    dividerItemDecoration.setDrawable(it)
                }
                addItemDecoration(dividerItemDecoration)
            }
            adapter = AudienceAdapter(
                context,
                this@EventManagementView.audiences
            )
        }
    }

    /**
     * The checks run in a fixed order: name, venue, about text, contact number, Facebook, both
     * dates, both times, then at least one audience. Only the first failure shows its dialog,
     * after which the method returns false. Line is not required. Only the final else branch
     * returns true.
     */
    private fun validate(): Boolean {
        when {
            this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etEventName).text.isNullOrBlank() -> {
                AlertDialogFactory.create(
                    context,
                    {
                        this@create.setMessage(resources.getString(StringIds.event_name_is_not_filled))
                        setPositiveButton(android.R.string.ok) { _ ->

                        }
                    }
                ).show()
            }
            this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etEventVenue).text.isNullOrBlank() -> {
                AlertDialogFactory.create(
                    context,
                    {
                        this@create.setMessage(resources.getString(StringIds.event_venue_is_not_filled))
                        setPositiveButton(android.R.string.ok) { _ ->

                        }
                    }
                ).show()
            }
            this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etAboutEvent).text.isNullOrBlank() -> {
                AlertDialogFactory.create(
                    context,
                    {
                        this@create.setMessage(resources.getString(StringIds.about_event_is_not_filled))
                        setPositiveButton(android.R.string.ok) { _ ->

                        }
                    }
                ).show()
            }
            this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etContactNumber).text.isNullOrBlank() -> {
                AlertDialogFactory.create(
                    context,
                    {
                        this@create.setMessage(resources.getString(StringIds.contact_number_is_not_filled))
                        setPositiveButton(android.R.string.ok) { _ ->

                        }
                    }
                ).show()
            }
            this@EventManagementView.findViewById<USparkEditText>(ViewIds2.etFacebook).text.isNullOrBlank() -> {
                AlertDialogFactory.create(
                    context,
                    {
                        this@create.setMessage(resources.getString(StringIds.facebook_is_not_filled))
                        setPositiveButton(android.R.string.ok) { _ ->

                        }
                    }
                ).show()
            }
            startDate == null || endDate == null -> {
                AlertDialogFactory.create(
                    context,
                    {
                        this@create.setMessage(
                            this@EventManagementView.resources.getString(
                                StringIds.event_date_is_not_selected
                            )
                        )
                        setPositiveButton(android.R.string.ok) { _ ->

                        }
                    }
                ).show()
            }
            startTime.isBlank() || endTime.isBlank() -> {
                AlertDialogFactory.create(
                    context,
                    {
                        this@create.setMessage(
                            this@EventManagementView.resources.getString(
                                StringIds.event_time_is_not_selected
                            )
                        )
                        setPositiveButton(android.R.string.ok) { _ ->

                        }
                    }
                ).show()
            }
            this@EventManagementView.audiences.isEmpty() -> {
                AlertDialogFactory.create(
                    context,
                    {
                        this@create.setMessage(
                            this@EventManagementView.resources.getString(
                                StringIds.audiences_is_not_selected
                            )
                        )
                        setPositiveButton(android.R.string.ok) { _ ->

                        }
                    }
                ).show()
            }
            else -> {
                return true
            }
        }
        return false
    }

    /**
     * When no start date exists yet, a null targetDate is identical to the null startDate, so a
     * first pick always goes to the start branch.
     */
    private fun showDatePicker(targetDate: Date?) {
        val dialog = DatePickerDialog(context, { _, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            // The start date picker is told apart by reference, as both dates may hold the same day
            when {
                targetDate === startDate -> {
                    this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectStartDate).apply {
                        text = calendar.time.formatEventCreateDate()
                        setTextColor(ContextCompat.getColor(context, ColorRes.text_selected))
                    }
                    // A new start date invalidates everything after it. endDate and both times are
                    // cleared and their labels reset, so the user must pick the end date and both
                    // times again.
                    startDate = calendar.time
                    endDate = null
                    startTime = ""
                    endTime = ""
                    this@EventManagementView
                        .findViewById<USparkTextView>(ViewIds2.tvSelectEndTime)
                        .text = resources.getString(StringIds.select_end_time)
                    this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectStartTime)
                        .text = resources.getString(StringIds.select_start_time)
                    // The end date label is emptied rather than set to a placeholder.
                    this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectEndDate).text = null
                }
                else -> {
                    this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvSelectEndDate).apply {
                        text = calendar.time.formatEventCreateDate()
                        setTextColor(ContextCompat.getColor(context, ColorRes.text_selected))
                    }
                    endDate = calendar.time
                    // The end date may now fall on the start's day, so an end time at or before
                    // the start time is dropped, matching the rule in updateTime.
                    if (endTime.isNotBlank() && isSameDay(startDate, endDate) && parseTimeToDate(startTime) >= parseTimeToDate(endTime)) {
                        endTime = ""
                        this@EventManagementView
                            .findViewById<USparkTextView>(ViewIds2.tvSelectEndTime)
                            .text = resources.getString(StringIds.select_end_time)
                    }
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        val datePicker = dialog.datePicker
        // The start picker is bounded by minDateMillis. The end picker is bounded by the start
        // date's timestamp, which needs a non-null startDate; the end date click handler
        // guarantees that.
        if (targetDate === startDate) {
            datePicker.minDate = minDateMillis
        } else {
            datePicker.minDate = startDate!!.time
        }
        dialog.show()
    }

    /**
     * Two nulls count as the same day, but exactly one null does not. Otherwise year and
     * day-of-year are compared in the default time zone: 10:00 and 23:59 on one day match, while
     * the last day of one year and the first day of the next do not.
     */
    private fun isSameDay(a: Date?, b: Date?): Boolean {
        if (a == null || b == null) return a == b
        val ca = Calendar.getInstance().apply { time = a }
        val cb = Calendar.getInstance().apply { time = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) &&
            ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Shows the picked attachment and hides the remarks area, as bindEvent does for an existing
     * URL.
     */
    fun setEventImage(attachment: Attachment) {
        this@EventManagementView.findViewById<ImageView>(ViewIds2.ivEventImage).showAttachmentImage(attachment)
        this@EventManagementView.findViewById<ConstraintLayout>(ViewIds2.clImageRemarks).visibility = View.GONE
    }

    /**
     * A Resource goes to one showViewStateOf overload. Anything else is safely cast to Resource3,
     * so null or an unrelated type arrives there as null.
     */
    fun setLatestUpdate(dataWrapper: Any?) {
        val lastUpdated = this@EventManagementView.findViewById<USparkTextView>(ViewIds2.tvLastUpdated)
        if (dataWrapper is Resource<*>) lastUpdated.showViewStateOf(dataWrapper) else lastUpdated.showViewStateOf(dataWrapper as? Resource3<*>)
    }
}
