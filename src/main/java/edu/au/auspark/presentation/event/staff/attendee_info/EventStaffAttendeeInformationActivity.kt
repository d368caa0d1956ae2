/*
 * Shows a staff summary of one event. The event's id, names, venue, cover image and times are read
 * lazily from the launching intent, and the summary itself comes from EventStaffViewModel.
 * onCreate registers the observers, then calls loadEvent with the intent's eventId, and each swipe
 * refresh repeats that call. Loading flags, last-updated text and eventRendering errors are passed
 * on as they arrive.
 */
package edu.au.auspark.presentation.event.staff.attendee_info

import android.os.Bundle
import androidx.lifecycle.Observer
import edu.au.auspark.R
import kotlinx.android.synthetic.main.activity_event_staff_attendee_information.*
import unnamed.Event
import unnamed.EventStaffViewModel
import unnamed.PinLockActivity
import unnamed.getViewModel
import unnamed.isLoading
import unnamed.lastUpdated
import unnamed.showError
import java.util.Date

class EventStaffAttendeeInformationActivity : PinLockActivity() {

    /**
     * NONE adds no locking, so the first access must not race with another thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(EventStaffViewModel::class, null, null)
    }

    private val eventId by lazy {
        // A missing extra gives 0, so loadEvent is called with id 0 and the built Event carries
        // that id.
        intent.getLongExtra("eventId", 0L)
    }

    private val eventNameEn by lazy {
        intent.getStringExtra("nameEn") ?: ""
    }

    private val eventNameTh by lazy {
        intent.getStringExtra("nameTh") ?: ""
    }

    private val coverImageUrl by lazy {
        intent.getStringExtra("coverImageUrl") ?: ""
    }

    private val startedAtTime by lazy {
        // Epoch milliseconds. A missing value gives 0, which becomes Date(0) in the built Event.
        intent.getLongExtra("startedAtTime", 0L)
    }

    private val endedAtTime by lazy {
        intent.getLongExtra("endedAtTime", 0L)
    }

    private val venueNameEn by lazy {
        intent.getStringExtra("venueEn") ?: ""
    }

    private val venueNameTh by lazy {
        intent.getStringExtra("venueTh") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the synthetic view references below are touched.
        setContentView(R.layout.activity_event_staff_attendee_information)
        setupSwipeRefresh()
        observeLoadingState()
        observeSummary()
        observeErrors()
        viewModel.loadEvent(eventId)
    }

    private fun setupSwipeRefresh() {
        attendeeInfoSummaryView.setOnSwipeRefresh {
            viewModel.loadEvent(eventId)
        }
        profileHeaderView.applyWhiteTextColors()
    }

    private fun observeLoadingState() {
        viewModel.state.isLoading.observe(this, Observer {
            attendeeInfoSummaryView.setSwipeRefreshLayoutLoading(it)
        })
        viewModel.state.lastUpdated.observe(this, Observer {
            attendeeInfoSummaryView.setLastUpdatedText(it)
        })
    }

    private fun observeSummary() {
        viewModel.eventInfo.observe(this, Observer {
            if (it != null) {
                // The header fields come from the intent, not from the emitted value, and only
                // setSummary receives that value.
                val event = Event(
                    id = eventId,
                    nameEn = eventNameEn,
                    nameTh = eventNameTh,
                    venueEn = venueNameEn,
                    venueTh = venueNameTh,
                    coverImageUrl = coverImageUrl,
                    startedAt = Date(startedAtTime),
                    endedAt = Date(endedAtTime)
                )
                attendeeInfoSummaryView.setEvent(event)
                attendeeInfoSummaryView.setSummary(it)
            }
        })
    }

    private fun observeErrors() {
        viewModel.eventRendering.observe(this, Observer {
            if (it != null) {
                showError(it)
            }
        })
    }

}
