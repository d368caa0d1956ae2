/*
 * Screen view for an academic calendar, made of a title header, a last-updated label, a
 * pull-to-refresh wrapper and a RecyclerView of calendar items. The caller wires refresh through
 * updateHeader, toggles the spinner with setSwipeRefreshLayout and fills the list with
 * setCalendarData. The adapter callback set up in setCalendarData rewrites the same header text
 * view that updateHeader sets, so whichever runs last decides the header.
 */
package whiz.u.library.widget.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Locale
import unnamed.CalendarAdapter2
import unnamed.LayoutIds
import unnamed.Resource2
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.inflateLayout
import unnamed.showViewState
import unnamed.toBuddhistYear
import whiz.u.library.widget.general.USparkTextView

class AcademicCalendarActivityView: ConstraintLayout {

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs)

    init {
        inflateLayout(LayoutIds.m)
    }

    fun updateLastUpdated(data: Resource2<*>?) {
        val view = findViewById<USparkTextView>(ViewIds2.V7)
        view.showViewState(data)
    }

    fun updateHeader(title: String, onRefresh: () -> Unit ) {
        val view = findViewById<USparkTextView>(ViewIds2.na)
        view.text = title
        val swipeRefresh = findViewById<SwipeRefreshLayout>(ViewIds2.B5)
        // Each call replaces the previous listener, so only the latest onRefresh runs.
        swipeRefresh.setOnRefreshListener { onRefresh.invoke() }
    }

     fun setSwipeRefreshLayout(isLoading: Boolean) {
        val swipeRefresh = findViewById<SwipeRefreshLayout>(ViewIds2.B5)
        swipeRefresh.isRefreshing = isLoading
    }

    fun setCalendarData(
        title: String,
        currentCalendarPosition: Int,
        calendars: List<CalendarAdapter2.Item>
    ) {
        val lm = LinearLayoutManager(context)
        val rv = findViewById<RecyclerView>(ViewIds2.O4)
        rv.adapter = CalendarAdapter2(rv.context, calendars, { semester: String ->
            // "term/year"; a missing part counts as 0
            val (term, year) = semester.split('/').let {
                (it.getOrElse(0) { "0" }).toInt() to (it.getOrElse(1) { "0" }).toInt()
            }
            // Builds the header from the uppercased title, the term and the year passed through
            // toBuddhistYear. For example, "2/2023" gives term 2 and year 2023 before conversion.
            // A part that is not a number makes toInt throw.
            findViewById<USparkTextView>(ViewIds2.na).text = rv.resources.getString(StringIds.L, title.uppercase(Locale.getDefault()), term, year.toBuddhistYear())
        })
        rv.layoutManager = lm
        // Runs after the layout manager is set, because RecyclerView scrolls through its layout
        // manager.
        rv.scrollToPosition(currentCalendarPosition)
    }
    
}
