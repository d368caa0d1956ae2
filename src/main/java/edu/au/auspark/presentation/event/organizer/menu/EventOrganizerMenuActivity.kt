/*
 * Shows an event to its organizers and turns the staff menu into navigation to the event's
 * management screens. onCreate registers observers and then asks the view model for the event.
 * Each event that arrives is stored, bound to the large item view and followed by a request for
 * that event's organizers. Once organizers arrive, the staff menu block is bound, and each enabled
 * entry opens a screen chosen by its scene value. A successful return from the edit screen reloads
 * the event, which runs the same chain again.
 */
package edu.au.auspark.presentation.event.organizer.menu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import edu.au.auspark.R
import edu.au.auspark.presentation.event.detail.EventDetailActivity
import edu.au.auspark.presentation.event.organizer.attendee_info.EventOrganizerAttendeeInfoActivity
import edu.au.auspark.presentation.event.organizer.event_management.EventManagementActivity
import edu.au.auspark.presentation.event.organizer.staff_management.EventStaffManagementActivity
import edu.au.auspark.presentation.event.organizer.staff_management.qr_code_scanner.EventAttendeeQRCodeScannerActivity
import edu.au.auspark.widget.ProfileHeaderView
import unnamed.EditMode
import unnamed.EventViewModel3
import unnamed.ItemDto
import unnamed.MenuScene
import unnamed.PinLockActivity
import unnamed.ViewAsType
import unnamed.getViewModel
import unnamed.handleError
import unnamed.launchActivity
import unnamed.loading
import unnamed.toJson
import whiz.u.library.widget.event.item.EventLargeItemView
import whiz.u.library.widget.event.menu.EventStaffMenuBlockView

class EventOrganizerMenuActivity : PinLockActivity() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel(EventViewModel3::class, null, null) }
    /**
     * Read from the launch intent on first use; a missing extra gives 0.
     */
    private val eventIdLazy = lazy { intent.getLongExtra("eventId", 0L) }
    /**
     * Falls back to an empty string when the extra or intent is absent, so callers never receive
     * null.
     */
    private val organizationIdLazy = lazy { intent?.getStringExtra("organizationId") ?: "" }
    /**
     * Starts as an empty ItemDto and is replaced by each loaded event. The menu is only bound
     * after an event has been stored here, so menu clicks read loaded data rather than this empty
     * default.
     */
    private var eventDetail = ItemDto()
    /**
     * Request code for the edit screen, matched in onActivityResult to decide when to reload.
     */
    private val editRequestCode = 997

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_organizer_menu)

        initStatusBar()
        observeLoading()
        observeScreenState()
        observeErrors()

        viewModel.loadEvent(getEventId(), true)
    }

    private fun initStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.eventScreenBackground)
        findViewById<ProfileHeaderView>(R.id.profileHeaderView).applyWhiteTextColors()
    }

    private fun observeLoading() {
        // A null loading value counts as not loading and dismisses the dialog.
        viewModel.state.loading.observe(this, Observer { loading ->
            if (loading == true) {
                this.loadingDialog.run {
                    this.show()
                }
            } else {
                this.loadingDialog.run {
                    this.dismiss()
                }
            }
        })
    }

    private fun observeScreenState() {
        viewModel.event.observe(this, Observer { event ->
            if (event != null) {
                eventDetail = event
                findViewById<EventLargeItemView>(R.id.eventLargeItemView).apply {
                    this.bindEvent(event, EventDetailNoOpConsumer)
                }
                // Organizers are requested only after an event arrives, so every reload of the
                // event also refreshes the staff menu.
                viewModel.loadOrganizers(event.id)
            }
        })
        viewModel.organizers.observe(this, Observer { organizers ->
            if (organizers != null) {
                findViewById<EventStaffMenuBlockView>(R.id.eventStaffMenuBlockView).apply {
                    // Disabled entries are ignored. Enabled ones are dispatched by comparing scene
                    // with each MenuScene value in turn, and a scene that matches none of them
                    // does nothing.
                    this.bind(organizers, onMenuClicked = { menu ->
                        if (menu.enabled) {
                            if (menu.scene == MenuScene.ATTENDEE_INFO.scene) {
                                // Attendee info receives the event's fields as separate extras,
                                // with start and end passed as their time values, plus the menu
                                // title and organization id.
                                launchActivity(
                                    this@EventOrganizerMenuActivity,
                                    EventOrganizerAttendeeInfoActivity::class.java,
                                    arrayOf(
                                        "title" to menu.title,
                                        "eventId" to eventDetail.id,
                                        "nameEn" to eventDetail.nameEn,
                                        "nameTh" to eventDetail.nameTh,
                                        "venueEn" to eventDetail.venueEn,
                                        "venueTh" to eventDetail.venueTh,
                                        "startedAtTime" to eventDetail.startedAt.time,
                                        "endedAtTime" to eventDetail.endedAt.time,
                                        "coverImageUrl" to eventDetail.coverImageUrl,
                                        "organizationId" to getOrganizationId()
                                    )
                                )
                            } else if (menu.scene == MenuScene.EDIT_EVENT.scene) {
                                // Unlike the other entries, editing is started for a result, so a
                                // successful edit can trigger a reload in onActivityResult.
                                val intent = Intent(this@EventOrganizerMenuActivity, EventManagementActivity::class.java)
                                intent.putExtra("eventId", eventDetail.id)
                                intent.putExtra("eventManagementMode", EditMode.EDIT.mode)
                                intent.putExtra("organizationId", getOrganizationId())
                                this@EventOrganizerMenuActivity.startActivityForResult(intent, editRequestCode)
                            } else if (menu.scene == MenuScene.STAFF_MANAGEMENT.scene) {
                                launchActivity(
                                    this@EventOrganizerMenuActivity,
                                    EventStaffManagementActivity::class.java,
                                    arrayOf(
                                        "eventId" to eventDetail.id
                                    )
                                )
                            } else if (menu.scene == MenuScene.VIEW_AS.scene) {
                                // View-as opens the detail screen with the whole event serialized
                                // to JSON and a non-attendee view type.
                                launchActivity(
                                    this@EventOrganizerMenuActivity,
                                    EventDetailActivity::class.java,
                                    arrayOf(
                                        "eventDetailJson" to eventDetail.toJson(),
                                        "eventId" to eventDetail.id,
                                        "organizationId" to this@EventOrganizerMenuActivity.getOrganizationId(),
                                        "viewAsType" to ViewAsType.NON_ATTENDEE.type
                                    )
                                )
                            } else if (menu.scene == MenuScene.CHECK_IN_ATTENDANCE.scene) {
                                // Check-in takes the event id from the launch intent rather than
                                // from eventDetail.
                                launchActivity(
                                    this@EventOrganizerMenuActivity,
                                    EventAttendeeQRCodeScannerActivity::class.java,
                                    arrayOf(
                                        "eventId" to getEventId()
                                    )
                                )
                            }
                        }
                    })
                }
            }
        })
    }

    private fun observeErrors() {
        // Only non-null errors are passed on for handling.
        viewModel.eventError.observe(this, Observer { error ->
            if (error != null) {
                handleError(error)
            }
        })
    }

    private fun getEventId() = eventIdLazy.value

    private fun getOrganizationId() = organizationIdLazy.value

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the edit request reloads the event; a cancelled edit
        // leaves the shown data unchanged.
        if (requestCode == editRequestCode && resultCode == Activity.RESULT_OK) {
            viewModel.loadEvent(getEventId(), true)
        }
    }
}
