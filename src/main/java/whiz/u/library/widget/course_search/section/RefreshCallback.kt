/*
 * Passes SwipeRefreshLayout pull-to-refresh events to the given lambda.
 */
package whiz.u.library.widget.course_search.section

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshCallback(private val callback: (() -> Unit)) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        callback()
    }
}
