/*
 * Shows a staff menu for one event and sends each menu tap to the attendee-information screen or
 * the QR check-in scanner. onCreate registers observers on the view model's loading flag, staff
 * list and error streams, then asks it to load staff for the event id from the intent. Each time a
 * staff list arrives, the event is rebuilt from intent extras and bound to the header view. The
 * same event is then handed to every menu tap, which copies some of its fields into the extras for
 * the next screen.
 */
package edu.au.auspark.presentation.event.staff.menu

import android.os.Bundle
import com.google.gson.GsonBuilder
import edu.au.auspark.R
import edu.au.auspark.presentation.event.organizer.staff_management.qr_code_scanner.EventAttendeeQRCodeScannerActivity
import edu.au.auspark.presentation.event.staff.attendee_info.EventStaffAttendeeInformationActivity
import java.util.Date
import kotlinx.android.synthetic.main.activity_event_staff_menu.*
import unnamed.Contact
import unnamed.Event
import unnamed.EventMenuItem
import unnamed.EventMenuScene
import unnamed.EventViewModel3
import unnamed.PinLockActivity
import unnamed.StringTypeAdapterFactory
import unnamed.showError
import unnamed.getViewModel
import unnamed.launchActivity
import unnamed.loading

class EventStaffMenuActivity : PinLockActivity() {

    /**
     * The lazy is not synchronized, so it relies on being reached only from the main thread, as
     * onCreate and the observers here are.
     */
    private val viewModel: EventViewModel3 by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(EventViewModel3::class, null, null)
    }

    /**
     * Each extra below is read once, on first use. A missing string extra becomes an empty string
     * and a missing long becomes 0.
     */
    private val organizationId by lazy {
        this.intent.getStringExtra("organizationId") ?: ""
    }

    private val eventId by lazy {
        this.intent.getLongExtra("eventId", 0)
    }

    private val nameEn by lazy {
        this.intent.getStringExtra("nameEn") ?: ""
    }

    private val nameTh by lazy {
        this.intent.getStringExtra("nameTh") ?: ""
    }

    private val coverImageUrl by lazy {
        this.intent.getStringExtra("coverImageUrl") ?: ""
    }

    /**
     * Milliseconds since the epoch, turned into a Date when the event is built. A missing value
     * gives Date(0).
     */
    private val startedAtTime by lazy {
        this.intent.getLongExtra("startedAtTime", 0)
    }

    private val endedAtTime by lazy {
        this.intent.getLongExtra("endedAtTime", 0)
    }

    private val venueEn by lazy {
        this.intent.getStringExtra("venueEn") ?: ""
    }

    private val venueTh by lazy {
        this.intent.getStringExtra("venueTh") ?: ""
    }

    private val description by lazy {
        this.intent.getStringExtra("description") ?: ""
    }

    private val termAndCondition by lazy {
        this.intent.getStringExtra("termAndCondition") ?: ""
    }

    private val organizedBy by lazy {
        this.intent.getStringExtra("organizedBy") ?: ""
    }

    // Contacts arrive as a JSON array; a malformed payload yields an empty list.
    private val contacts: List<Contact> by lazy {
        intent.getStringExtra("contacts")?.let { json ->
            try {
                val builder = GsonBuilder()
                builder.registerTypeAdapterFactory(StringTypeAdapterFactory())
                // Any date fields in the JSON must match this pattern exactly, with no zone or
                // fractional seconds, or parsing throws and the catch below applies.
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val gson = builder.create()
                val parsed: Array<Contact> = gson.fromJson(json, Array<Contact>::class.java)
                // Copies the parsed array into a mutable list.
                ArrayList(parsed.asList())
            } catch (e: Exception) {
                mutableListOf()
            }
        } ?: listOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_staff_menu)

        bindProfileHeader()
        observeLoading()
        observeMenuItems()
        observeErrors()

        // If the intent carried no event id, this loads staff for id 0.
        viewModel.loadStaff(eventId)
    }

    private fun bindProfileHeader() {
        profile_header.applyWhiteTextColors()
    }

    private fun observeMenuItems() {
        viewModel.staffList.observe(this) {
            // Null emissions are ignored. Each non-null list rebuilds the Event and rebinds both
            // views, and the secondary description, organizer and terms fields reuse the same
            // values.
            it?.let { gotItems ->
                val event = Event(
                    id = eventId,
                    nameEn = nameEn,
                    nameTh = nameTh,
                    venueEn = venueEn,
                    venueTh = venueTh,
                    description = description,
                    description2 = description,
                    coverImageUrl = coverImageUrl,
                    organizedBy = organizedBy,
                    organizedBy2 = organizedBy,
                    termAndCondition = termAndCondition,
                    termAndCondition2 = termAndCondition,
                    startedAt = Date(startedAtTime),
                    endedAt = Date(endedAtTime),
                    contacts = contacts
                )

                // The click handler is empty, so tapping the event card does nothing.
                event_item_view.bindEvent(event) {}

                menu_block_view.bind(gotItems) {
                    openMenuItem(event, it)
                }
            }
        }
    }

    private fun observeErrors() {
        viewModel.staffError.observe(this) {
            it?.let {
                this.showError(it)
            }
        }
    }

    private fun observeLoading() {
        // A null value counts as not loading and dismisses the dialog.
        viewModel.state.loading.observe(this) { isLoading ->
            if (isLoading == true) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
    }

    private fun openMenuItem(organizationEvent: Event, eventMenuItem: EventMenuItem) {
        val scene = eventMenuItem.scene
        // A scene that matches neither case falls through, and the tap does nothing.
        if (scene == EventMenuScene.STAFF_ATTENDEE_INFO.scene) {
            // Dates go back out as millisecond longs under the same keys this screen reads, so the
            // next screen can rebuild them the same way. Description, contacts and organizer are
            // not forwarded.
            launchActivity(
                this, EventStaffAttendeeInformationActivity::class.java,
                arrayOf(
                    "title" to eventMenuItem.title,
                    "eventId" to organizationEvent.id,
                    "nameEn" to organizationEvent.nameEn,
                    "nameTh" to organizationEvent.nameTh,
                    "venueEn" to organizationEvent.venueEn,
                    "venueTh" to organizationEvent.venueTh,
                    "startedAtTime" to organizationEvent.startedAt.time,
                    "endedAtTime" to organizationEvent.endedAt.time,
                    "coverImageUrl" to organizationEvent.coverImageUrl
                )
            )
        } else if (scene == EventMenuScene.CHECK_IN_ATTENDANCE.scene) {
            // The scanner receives only the event id.
            launchActivity(
                this, EventAttendeeQRCodeScannerActivity::class.java,
                arrayOf("eventId" to organizationEvent.id)
            )
        }
    }
}
