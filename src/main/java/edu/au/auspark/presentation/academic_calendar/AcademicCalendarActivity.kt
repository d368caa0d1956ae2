/*
 * Shows a PIN-locked academic calendar screen fed by AcademicCalendarViewModel. onCreate sets the
 * layout, wires the header's refresh action, and observes loading state, month data and errors. It
 * then asks for a first load with false, while the header refresh asks with true. Each batch of
 * months is turned into list items, and the list opens at the first item dated from the current
 * month onward.
 */
package edu.au.auspark.presentation.academic_calendar

import android.os.Bundle
import edu.au.auspark.R
import java.util.Date
import unnamed.AcademicCalendarViewModel
import unnamed.CalendarAdapter2
import androidx.lifecycle.Observer
import unnamed.PinLockActivity
import unnamed.TimeZoneUtils
import unnamed.showError
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.widget.calendar.AcademicCalendarActivityView

class AcademicCalendarActivity : PinLockActivity() {

    companion object {
        private const val TITLE_KEY = "title"
    }

    /**
     * A missing extra gives an empty title, which is used both in the header and when passing
     * calendar data.
     */
    private val title by lazy { intent.getStringExtra(TITLE_KEY) ?: "" }

    private val viewModel by viewModel<AcademicCalendarViewModel>()

    /**
     * The same list instance is cleared and refilled on every months emission, so the view always
     * receives this one object.
     */
    private val items = mutableListOf<CalendarAdapter2.Item>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_academic_calendar)

        setupView()
        observeState()
        observeEvents()
        observeErrors()

        viewModel.load(false)
    }

    private fun setupView() {
        view.updateHeader(title) { viewModel.load(true) }
    }

    private fun observeEvents() {
        viewModel.months.observe(this,
            Observer {
                it?.apply {
                    items.clear()
                    items.addAll(viewModel.toScheduleItems(it))

                    var initScrollPosition = -1

                    // Start at the current month and move forward until a month with an item is found
                    var month = TimeZoneUtils.monthOf(Date())
                    // Example: in October (10), with items only in March and November, month 10
                    // yields -1 and month 11 yields the first November index. If no item falls in
                    // months 10 to 12, -1 is passed on unchanged.
                    while (initScrollPosition == -1 && month <= 12) {
                        initScrollPosition = items.indexOfFirst { item -> item.calendar?.month == month }
                        month++
                    }

                    view.setCalendarData(title, initScrollPosition, items)
                }
            }
        )
    }

    private fun observeErrors() {
        viewModel.errors.observe(this, Observer {
            it?.apply {
                showError(it)
            }
        })
    }

    private fun observeState() {
        viewModel.state.apply {
            lastUpdated.observe(
                this@AcademicCalendarActivity,
                Observer { view.updateLastUpdated(it) }
            )
            isLoading.observe(
                this@AcademicCalendarActivity,
                Observer { view.setSwipeRefreshLayout(it) }
            )
        }
    }

    /**
     * Resolved lazily on first use in setupView, so it needs the layout from setContentView to be
     * set first.
     */
    private val view by lazy { findViewById<AcademicCalendarActivityView>(R.id.view) }

}
