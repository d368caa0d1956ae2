/*
 * Drives a swipe-to-refresh list of today's highlights, whose rows come from the mutable items
 * list. setListeners must run first: it empties the list and attaches a TodayAdapter built over
 * that same list. Each add method then inserts a header row and a content row as a pair at the
 * slot findInsertPosition picks, which keeps sections ordered by type.
 */
package whiz.u.library.widget.today

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.Event
import unnamed.HighlightHeader
import unnamed.LayoutIds
import unnamed.NewsDetail
import unnamed.NotificationType
import unnamed.StringIds
import unnamed.TodayAdapter
import unnamed.ViewIds2
import unnamed.inflateLayout

class TodayHighlightView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(this, LayoutIds.view_today_highlight)
    }

    /**
     * This list is handed to the adapter, so every change to it needs a matching notify call, or
     * the RecyclerView shows stale rows.
     */
    val items = mutableListOf<TodayAdapter.TodayItem>()

    fun addEvents(events: List<Event>) {
        val type = NotificationType.EVENT.type
        // The header goes at the ranked slot, then pos is bumped so the list follows it. For
        // example, slot 2 puts the header at 2 and the events at 3.
        var pos = findInsertPosition(type)
        items.add(
            pos, TodayAdapter.TodayItem(
                header = HighlightHeader(
                    type,
                    "", resources.getString(StringIds.event_list_events)
                )
            )
        )
        // The ?. skips the notification while no adapter is attached, as before setListeners.
        findViewById<RecyclerView>(ViewIds2.rvSchedule).adapter?.notifyItemInserted(pos)
        pos++
        items.add(pos, TodayAdapter.TodayItem(eventList = events))
        findViewById<RecyclerView>(ViewIds2.rvSchedule).adapter?.notifyItemInserted(pos)
    }

    fun addFlaggedNews(news: List<NewsDetail>) {
        val type = NotificationType.FLAG_ANNOUNCEMENT.type
        var pos = findInsertPosition(type)
        items.add(
            pos, TodayAdapter.TodayItem(
                header = HighlightHeader(
                    type,
                    "", resources.getString(StringIds.today_highlight_announcement)
                )
            )
        )
        findViewById<RecyclerView>(ViewIds2.rvSchedule).adapter?.notifyItemInserted(pos)
        pos++
        items.add(pos, TodayAdapter.TodayItem(flagList = news))
        findViewById<RecyclerView>(ViewIds2.rvSchedule).adapter?.notifyItemInserted(pos)
    }

    fun addAnnouncement(news: List<NewsDetail>, levelName: String, level: String) {
        val type = NotificationType.ANNOUNCEMENT.type
        var pos = findInsertPosition(type)
        // Unlike the other sections, this header carries the caller's level and levelName.
        items.add(pos, TodayAdapter.TodayItem(header = HighlightHeader(type, level, levelName)))
        findViewById<RecyclerView>(ViewIds2.rvSchedule).adapter?.notifyItemInserted(pos)
        pos++
        items.add(pos, TodayAdapter.TodayItem(newsList = news))
        findViewById<RecyclerView>(ViewIds2.rvSchedule).adapter?.notifyItemInserted(pos)
    }

    fun setSwipeRefreshLoading(isLoading: Boolean) {
        findViewById<SwipeRefreshLayout>(ViewIds2.srlContainer).isRefreshing = isLoading
    }

    fun clearItems() {
        items.clear()
        findViewById<RecyclerView>(ViewIds2.rvSchedule).adapter?.notifyDataSetChanged()
    }

    // Index of the first section header ranked after [type] (HEADER items excluded), or the end of the list.
    fun findInsertPosition(type: Int): Int {
        for (i in 0 until items.size) {
            // Rows without a header are skipped. Because > is strict, a repeated type lands after
            // the existing sections of that type. For example, with headers of type 1 at index 0
            // and type 3 at index 2, type 2 returns 2.
            if (items.getOrNull(i)?.header?.type?.let { it > type && it != NotificationType.HEADER.type } == true)
                return i
        }
        // Reached on an empty list or when no later-ranked section exists, so the pair is
        // appended.
        return items.size
    }

    fun setListeners(
        onRefresh: () -> Unit,
        onSeeMoreClicked: (HighlightHeader) -> Unit,
        onNewsClicked: (NewsDetail) -> Unit,
        onEventClicked: (Event) -> Unit,
    ) {
        items.clear()
        findViewById<SwipeRefreshLayout>(ViewIds2.srlContainer).setOnRefreshListener {
            // Clearing first makes the caller's reload fill an empty list rather than adding to
            // the old sections.
            clearItems()
            onRefresh()
        }
        findViewById<RecyclerView>(ViewIds2.rvSchedule).apply {
            layoutManager = LinearLayoutManager(
                context
            )
            adapter = TodayAdapter(
                context,
                items,
                onSeeMoreClicked,
                onNewsClicked,
                onEventClicked
            )
        }
    }
}
