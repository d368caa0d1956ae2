/*
 * Shows a warning icon and a two-row horizontal grid of cancel reasons in an inflated layout, and
 * passes the chosen reason plus free text to a callback supplied by the caller. bindCancelReasons
 * must run before the process button is tapped, because the click handler reads back the adapter
 * that the bind call installs on the list. findCachedView looks up each view once and reuses it on
 * later calls.
 */
package whiz.u.library.widget.regq.cancel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.ReasonItemDecoration
import unnamed.ViewIds2
import unnamed.dpToPx
import unnamed.inflateLayout
import unnamed.showImageResource
import whiz.u.library.widget.general.USparkEditText
import whiz.u.library.widget.general.USparkTextView
import java.util.HashMap

class RegQCancelDialogView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(this, LayoutIds.regq_cancel_dialog_view)
    }

    fun bindCancelReasons(cancelReasons: List<String>, onProcessClicked: (String, String) -> Unit) {

        // View
        val cancelReasonIcon = findCachedView(ViewIds2.ivWarning) as ImageView
        val reasonRecyclerView = findCachedView(ViewIds2.rvReason) as RecyclerView

        // Icon
        cancelReasonIcon.showImageResource(DrawableIds.ic_warning)

        // Setup RecyclerView
        reasonRecyclerView.apply {
            // With two spans and horizontal orientation, items fill two rows and scroll sideways.
            layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
            addItemDecoration(ReasonItemDecoration(dpToPx(4, context)))
            adapter = RegQCancelReasonAdapter(context, cancelReasons)
        }

        val processButton = findCachedView(ViewIds2.tvProcess) as USparkTextView
        processButton.setOnClickListener {
            // The adapter is read from the list at click time, so it is the one installed by the
            // most recent bind call.
            val reasonAdapter = reasonRecyclerView.adapter as RegQCancelReasonAdapter

            val cancelReason = reasonAdapter.selectedReason()
            val otherReason = (findCachedView(ViewIds2.etOther) as USparkEditText).text.toString()

            onProcessClicked(cancelReason, otherReason)
        }
    }

    //region Helper methods
    var viewCache: HashMap<Int, View>? = null
    /**
     * Creates the map on first use, then returns the stored view for an id, or looks the view up
     * once and stores it.
     */
    fun findCachedView(id: Int): View {
        if (viewCache == null) viewCache = HashMap()

        return viewCache!!.getOrPut(id) { findViewById(id) }
    }
    //endregion
}
