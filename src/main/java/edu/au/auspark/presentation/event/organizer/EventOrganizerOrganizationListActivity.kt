/*
 * Shows the organizations loaded by the view model as a list that can be refreshed by swiping, and
 * opens one of two event-list screens when an organization is tapped. onCreate registers the
 * observers for refresh state, organizations and errors, and only then asks the view model for the
 * first load. The swipe gesture repeats that same load, and the view model's loading and
 * last-updated values drive the list's spinner and timestamp.
 */
package edu.au.auspark.presentation.event.organizer

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import edu.au.auspark.R
import edu.au.auspark.presentation.event.organizer.event_list.EventOrganizationEventListActivity
import edu.au.auspark.presentation.event.staff.event_list.EventStaffEventListActivity
import edu.au.auspark.widget.ProfileHeaderView
import unnamed.EventManagementViewModel
import unnamed.PinLockActivity
import unnamed.ResourceIds
import unnamed.getViewModel
import unnamed.showError
import unnamed.lastUpdated
import unnamed.launchActivity
import unnamed.loading
import whiz.u.library.widget.event.organization.EventOrganizationActivityView

class EventOrganizerOrganizationListActivity : PinLockActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, and the view model is first touched in onCreate and
     * then only from observers and the swipe callback.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(EventManagementViewModel::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_organizer_event_organization_list)

        setupView()
        observeRefreshState()
        observeOrganizations()
        observeErrors()

        viewModel.loadOrganizations()
    }

    private fun setupView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.eventScreenBackground)
        findViewById<ProfileHeaderView>(ResourceIds.profileHeaderView).applyWhiteTextColors()
        // A swipe repeats the load made in onCreate, and the spinner it shows is switched off
        // through the loading observer below.
        findViewById<EventOrganizationActivityView>(ResourceIds.eventOrganizationActivityView).setOnSwipeRefresh { viewModel.loadOrganizations() }
    }

    private fun observeOrganizations() {
        viewModel.organizations.observe(this, Observer { organizations ->
            organizations ?: return@Observer

            findViewById<EventOrganizationActivityView>(ResourceIds.eventOrganizationActivityView).bind(organizations, {
                // A faculty organization opens the organization event list with both its id and
                // name, while any other organization opens the staff list with only its id.
                if (it.isFaculty) {
                    launchActivity(this, EventOrganizationEventListActivity::class.java,
                            "organizationId" to it.id,
                            "organizationName" to it.name
                    )
                } else {
                    launchActivity(this, EventStaffEventListActivity::class.java,
                            "organizationId" to it.id
                    )
                }
            })
        })
    }

    private fun observeErrors() {
        // Each error value is handed to showError as it arrives, without a null check here.
        viewModel.organizationsError.observe(this, Observer { showError(it) })
    }

    private fun observeRefreshState() {
        // The last-updated value sets the list's timestamp text, and the loading value shows or
        // hides its swipe spinner.
        viewModel.state.lastUpdated.observe(this, Observer {
            findViewById<EventOrganizationActivityView>(ResourceIds.eventOrganizationActivityView).setLastUpdatedText(it)
        })
        viewModel.state.loading.observe(this, Observer {
            findViewById<EventOrganizationActivityView>(ResourceIds.eventOrganizationActivityView).setSwipeRefreshLayoutLoading(it)
        })
    }
}
