/*
 * Lists an organization's events, split into upcoming and past, and opens screens to create an
 * event or manage one. Every load calls viewModel.loadOrganizationEvents with the organization id
 * extra and the current eventFilter. Events, errors, last-updated text and refresh state arrive
 * through LiveData observers, which onCreate registers before the first load. A RESULT_OK return
 * from the create screen or an event's menu reloads the current filter. The loading flag is set
 * before a load and cleared when events arrive, and it stops segment clicks from repeating a load
 * still in progress.
 */
package edu.au.auspark.presentation.event.organizer.event_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import edu.au.auspark.R
import edu.au.auspark.presentation.event.organizer.event_management.EventManagementActivity
import edu.au.auspark.presentation.event.organizer.menu.EventOrganizerMenuActivity
import edu.au.auspark.widget.ProfileHeaderView
import unnamed.EditMode
import unnamed.EventManagementViewModel
import unnamed.EventPeriodType
import unnamed.PinLockActivity
import unnamed.ResourceIds
import unnamed.getViewModel
import unnamed.lastUpdated
import unnamed.refreshing
import unnamed.showError
import whiz.u.library.widget.event.organization.EventOrganizationEventListActivityView

class EventOrganizationEventListActivity : PinLockActivity() {

    private var viewCache: HashMap<Int, View>? = null
    /**
     * NONE skips locking, so the first access must not race across threads.
     */
    private val viewModel: EventManagementViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(EventManagementViewModel::class, null, null)
    }
    /**
     * These codes tell onActivityResult which screen returned. Both lead to the same reload.
     */
    private val createEventRequestCode: Int = 995 // Create Event OK Callback
    private val eventMenuRequestCode: Int = 996 // Event menu OK Callback
    private val organizationId: String by lazy {
        intent?.getStringExtra("organizationId") ?: ""
    }
    private val organizationName: String by lazy {
        intent?.getStringExtra("organizationName") ?: ""
    }
    private var loading: Boolean = true
    /**
     * Starts as upcoming, matching segment index 0 in the click handler below.
     */
    private var eventFilter: String = EventPeriodType.UPCOMING.type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_organization_event_list)
        initView()

        observeState()
        observeOrganizationEvents()
        observeErrors()

        viewModel.loadOrganizationEvents(organizationId, eventFilter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancelled return, leaves the shown list unchanged.
        if ((requestCode == createEventRequestCode || requestCode == eventMenuRequestCode) && resultCode == Activity.RESULT_OK) {
            viewModel.loadOrganizationEvents(organizationId, eventFilter)
        }
    }

    private fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.eventScreenBackground)

        (findCachedView(ResourceIds.organizationProfileHeaderView) as ProfileHeaderView).applyWhiteTextColors()

        (findCachedView(ResourceIds.organizationEventListView) as EventOrganizationEventListActivityView).let { v ->
            v.setTitle(organizationName)
            // A swipe always reloads the current filter and sets loading, whatever its earlier
            // value.
            v.setOnSwipeRefresh {
                loading = true
                viewModel.loadOrganizationEvents(organizationId, eventFilter)
            }
            v.setOnAddButtonClicked {
                startActivityForResult(Intent(this, EventManagementActivity::class.java).apply {
                    putExtra("eventManagementMode", EditMode.CREATE.mode)
                    putExtra("organizationId", organizationId)
                }, createEventRequestCode)
            }
            // While loading is true, a click on the segment already loading does not reload. The
            // flag is cleared when events arrive, but not on errors.
            v.setOnEventSegmentClicked { index ->
                val selectedFilter = if (index == 0) EventPeriodType.UPCOMING.type else EventPeriodType.PAST.type
                // Example: while an upcoming load is pending, a click on index 1 switches to past
                // and loads. A click on index 0 changes nothing and is skipped.
                if (!loading || selectedFilter != eventFilter) {
                    loading = true
                    eventFilter = selectedFilter
                    viewModel.loadOrganizationEvents(organizationId, eventFilter)
                }
            }
        }
    }

    private fun observeOrganizationEvents() {
        viewModel.organizationEvents.observe(this, Observer { it ->
            it?.run {
                // Clears the flag, so the next click on the same segment reloads again.
                loading = false
                (findCachedView(ResourceIds.organizationEventListView) as EventOrganizationEventListActivityView).showEvents(it) {
                    // Inside this lambda, it is the tapped event, whose id goes to the menu
                    // screen. A RESULT_OK return reloads the list.
                    startActivityForResult(Intent(this@EventOrganizationEventListActivity, EventOrganizerMenuActivity::class.java).apply {
                        putExtra("eventId", it.id)
                        putExtra("organizationId", organizationId)
                    }, eventMenuRequestCode)
                }
            }
        })
    }

    private fun observeErrors() {
        viewModel.organizationEventsError.observe(this, Observer { it ->
            it?.run {
                // Errors are only shown here; the flag and the filter keep their values.
                showError(this@EventOrganizationEventListActivity, it)
            }
        })
    }

    private fun observeState() {
        // Both state streams drive only the list view's label and refresh spinner.
        viewModel.state.lastUpdated.observe(this, Observer {
            (findCachedView(ResourceIds.organizationEventListView) as EventOrganizationEventListActivityView).setLastUpdatedText(it)
        })
        viewModel.state.refreshing.observe(this, Observer {
            (findCachedView(ResourceIds.organizationEventListView) as EventOrganizationEventListActivityView).setSwipeRefreshLayoutLoading(it)
        })
    }

    /**
     * Same lazily built id cache as in the chart screen. A missing view is looked up again on each
     * call.
     */
    private fun findCachedView(id: Int): View? {
        val initCache = viewCache ?: HashMap<Int, View>().apply { viewCache = this }
        initCache[id]?.run { return this }
        val view = findViewById<View>(id)
        initCache[id] = view
        return view
    }
}
