/*
 * Adapts a plain Kotlin callback into the SwipeRefreshLayout refresh listener, so each
 * pull-to-refresh gesture invokes it.
 */
package whiz.u.library.widget.planner.schedule.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val callback: () -> Unit) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        callback()
    }
}
