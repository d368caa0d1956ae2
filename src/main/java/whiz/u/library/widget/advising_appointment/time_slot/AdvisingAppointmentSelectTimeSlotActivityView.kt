/*
 * Hosts a pull-to-refresh screen for picking advising time slots, backed by a two-column grid
 * RecyclerView. setupView must run first: it fixes the title and refresh callback, and picks one
 * of two modes. A null or blank date shows schedule items through SlotListAdapter, where headers
 * span the full width; any other date shows advising slots through PlanSlotAdapter. Data then
 * arrives through the matching setter, which refills a backing list the view owns and tells the
 * current adapter to redraw.
 */
package whiz.u.library.widget.advising_appointment.time_slot

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.android.synthetic.main.advising_appointment_select_time_slot_activity.view.*
import unnamed.AdvisingSession
import unnamed.AdvisingSlot
import unnamed.Resource2
import unnamed.PlanSlotAdapter
import unnamed.SlotListAdapter
import unnamed.inflateLayout
import unnamed.showViewState
import whiz.u.library.R

class AdvisingAppointmentSelectTimeSlotActivityView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(this, R.layout.advising_appointment_select_time_slot_activity)
    }

    // Sessions are listed when no advising date is given, slots otherwise
    private val advisingSlots = mutableListOf<AdvisingSlot>()
    /**
     * These lists are handed to the adapters in setupView and later refilled in place rather than
     * replaced, so each adapter keeps the same list object.
     */
    private val advisingSessions = mutableListOf<SlotListAdapter.ScheduleItem>()

    fun setupView(
        context: Context,
        title: String,
        advisingDate: String?,
        onReFresh: () -> Unit,
        onProfessorClicked: (AdvisingSlot) -> Unit,
        onStudentClicked: (AdvisingSlot, AdvisingSession) -> Unit,
        onStudentImageClicked: (Long) -> Unit
    ) {
        tvTitle.text = title
        srlContainer.setOnRefreshListener { onReFresh() }
        val gridLayoutManager = GridLayoutManager(context, 2)
        // The mode is chosen by whether advisingDate is null or blank; the click callbacks not
        // used by the chosen adapter are ignored.
        if (advisingDate.isNullOrBlank()) {
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The adapter is asked for each position's view type at layout time: header
                    // items take both spans and fill a row, while other items take one span, so
                    // they sit two per row.
                    val isHeader = rvAppointmentTimeSlot.adapter?.getItemViewType(position) == SlotListAdapter.ItemType.HEADER.type
                    return if (isHeader) 2 else 1
                }
            }
            rvAppointmentTimeSlot.adapter = SlotListAdapter(context, advisingSessions, onStudentClicked)
        } else {
            rvAppointmentTimeSlot.adapter = PlanSlotAdapter(
                context,
                advisingSlots,
                onProfessorClicked,
                onStudentImageClicked
            )
        }
        // In date mode no span lookup is set, so each slot takes one span and slots show in two
        // columns.
        rvAppointmentTimeSlot.layoutManager = gridLayoutManager
        // The date label is only made visible here; when the date is null, the layout's own
        // visibility for it stays as it is.
        if (advisingDate != null) {
            tvAdvisingAppointmentDate.visibility = View.VISIBLE
            tvAdvisingAppointmentDate.text = advisingDate
        }
    }

    /**
     * This only affects what is shown in session mode, since the slot adapter was built with the
     * other list.
     */
    fun setAdapterAdvisingSessions(advisingSessions: List<SlotListAdapter.ScheduleItem>) {
        this.advisingSessions.clear()
        this.advisingSessions.addAll(advisingSessions)
        // If setupView has not run yet, the adapter is null and only the list is updated.
        rvAppointmentTimeSlot.adapter?.notifyDataSetChanged()
    }

    /**
     * This is the counterpart for date mode, which shows PlanSlotAdapter's list.
     */
    fun setAdapterAdvisingSlots(advisingSlots: List<AdvisingSlot>) {
        this.advisingSlots.clear()
        this.advisingSlots.addAll(advisingSlots)
        rvAppointmentTimeSlot.adapter?.notifyDataSetChanged()
    }

    fun setLastUpdateText(viewRendering: Resource2<*>?) {
        tvLatestUpdated.showViewState(viewRendering)
    }

    /**
     * This drives the refresh spinner directly, so callers should clear it once onReFresh's work
     * ends.
     */
    fun setSwipeRefreshLoading(isLoading: Boolean) {
        srlContainer.isRefreshing = isLoading
    }

}
