/*
 * Displays a queue number, the enrolled service and the pending count, and forwards taps on the
 * cancel text to a callback supplied by the caller. bindQueue sets all of these at once, while
 * setPendingNumber updates only the count afterwards. Both reach their views through
 * findCachedView, which looks up each id once and keeps it in viewCache.
 */
package whiz.u.library.widget.regq.queue

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutIds
import unnamed.ViewIds2
import unnamed.inflateLayout
import whiz.u.library.widget.general.USparkTextView
import java.util.HashMap

class RegQQueueActivityView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    
    init {
        inflateLayout(this, LayoutIds.regq_queue_activity_view)
    }

    fun bindQueue(queueNumber: String?, serviceEnroll: String?, pendingNumber: Int, onCancelClicked: () -> Unit) {
        (findCachedView(ViewIds2.tvQueue) as USparkTextView).text = queueNumber
        (findCachedView(ViewIds2.tvServiceEnroll) as USparkTextView).text = serviceEnroll
        (findCachedView(ViewIds2.tvNumberPending) as USparkTextView).text = pendingNumber.toString()

        (findCachedView(ViewIds2.tvCancel) as USparkTextView).setOnClickListener(CancelClickListener(onCancelClicked))
    }

    fun setPendingNumber(numberPending: Int) {
        (findCachedView(ViewIds2.tvNumberPending) as USparkTextView).text = numberPending.toString()
    }

    /**
     * Wraps the callback so that a click on the cancel text runs it with no arguments; the clicked
     * view is ignored.
     */
    private class CancelClickListener(private val onCancelClicked: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            onCancelClicked.invoke()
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
