/*
 * Shows a pull-to-refresh list of queue history entries, a last-updated subtitle and the refresh
 * spinner state. bindHistory wires up the refresh listener, a divider, the layout manager and an
 * adapter built on this view's own historyItems list. It then calls updateHistory, which replaces
 * that list's contents in place and tells the adapter to redraw. The adapter and the view share
 * one list instance, so later data should go through updateHistory, which keeps that instance.
 */
package whiz.u.library.widget.regq.history

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.CourseItemDecoration
import unnamed.DrawableIds
import unnamed.Resource2
import unnamed.LayoutIds
import unnamed.QueueHistoryItem
import unnamed.RegQHistoryAdapter
import unnamed.ViewIds2
import unnamed.inflateLayout
import unnamed.showViewState
import whiz.u.library.widget.general.USparkTextView
import java.util.HashMap

class RegQHistoryListActivityView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Backing list handed to the adapter; the shown code replaces its contents and never the list
     * object itself.
     */
    val historyItems = mutableListOf<QueueHistoryItem>()

    init {
        inflateLayout(this, LayoutIds.regq_history_list_activity_view)
    }

    fun bindHistory(queueHistory: List<QueueHistoryItem>, onHistoryQueueClicked: (Long, String, String) -> Unit, onLoadingHistory: () -> Unit) {
        with(findCachedView(ViewIds2.srlHistory) as SwipeRefreshLayout) {
            setOnRefreshListener(RefreshListener(onLoadingHistory))
        }

        with(findCachedView(ViewIds2.rvQueueHistory) as RecyclerView) {
            // Stops a second divider from stacking up when bindHistory runs again on the same
            // view.
            if (itemDecorationCount == 0) {
                val decoration = CourseItemDecoration(ContextCompat.getDrawable(context, DrawableIds.divider_list_item_vertical)!!, 0)
                addItemDecoration(decoration)
            }

            layoutManager = LinearLayoutManager(context)
            adapter = RegQHistoryAdapter(context, historyItems, onHistoryQueueClicked)
        }

        updateHistory(queueHistory)
    }

    fun updateHistory(queueHistory: List<QueueHistoryItem>) {
        // Copying first matters when the caller passes historyItems itself: otherwise clear would
        // empty the source before addAll reads it, leaving the list empty.
        val newList = queueHistory.copyList()

        with(historyItems) {
            clear()
            addAll(newList)
        }

        with(findCachedView(ViewIds2.rvQueueHistory) as RecyclerView) {
            // The adapter is null if updateHistory runs before bindHistory; the list still
            // receives the new items.
            adapter?.notifyDataSetChanged()
        }
    }

    fun List<QueueHistoryItem>.copyList(): List<QueueHistoryItem> {
        val newList = mutableListOf<QueueHistoryItem>()

        for (queueHistoryItem in this) {
            newList.add(queueHistoryItem)
        }

        return newList
    }

    fun setScreenSubTitle(dataWrapper: Resource2<*>?) {
        (findCachedView(ViewIds2.tvLatestUpdated) as USparkTextView).showViewState(dataWrapper)
    }

    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        with(findCachedView(ViewIds2.srlHistory) as SwipeRefreshLayout) {
            // A null argument stops the spinner, just as false does.
            isRefreshing = isLoading == true
        }
    }

    private class RefreshListener(private val onLoadingHistory: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            onLoadingHistory()
        }
    }

    //region Helper methods
    var viewCache: HashMap<Int, View>? = null
    fun findCachedView(id: Int): View {
        if (viewCache == null) viewCache = HashMap()

        return viewCache!!.getOrPut(id) { findViewById(id) }
    }
    //endregion
}
