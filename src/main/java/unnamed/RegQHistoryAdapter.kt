/*
 * Shows each queue history item as a row built in code, and forwards a row's click to the screen's
 * callback with its null fields replaced by defaults.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The rows of the queue history; a row waiting for its rating calls [onHistoryQueueClicked] with its id, service and date. */
class RegQHistoryAdapter(
    private val context: Context,
    private val items: List<QueueHistoryItem>,
    private val onHistoryQueueClicked: (Long, String, String) -> Unit
) : RecyclerView.Adapter<RegQHistoryAdapter.HistoryViewHolder>() {

    class HistoryViewHolder(val view: QueueHistoryView) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(QueueHistoryView(context).apply {
            // A view built in code gets no layout parameters from an inflater, so the row is given
            // the list's full width and its own height here.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        })

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // A missing id becomes 0 and a missing title or date an empty string, so the callback
        // never receives null.
        holder.view.bind(items[position]) { id, title, date ->
            onHistoryQueueClicked(id ?: 0L, title.orEmpty(), date.orEmpty())
        }
    }
}
