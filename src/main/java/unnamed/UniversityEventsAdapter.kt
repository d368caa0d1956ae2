/*
 * Displays a list of title strings, creating one UniversityEventView for each item and giving it
 * 12dp padding on every side.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.widget.today.UniversityEventView

class UniversityEventsAdapter(
    private val context: Context,
    private val items: List<String>
) : RecyclerView.Adapter<UniversityEventsAdapter.EventViewHolder>() {

    class EventViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view = UniversityEventView(context).apply {
            // MATCH_PARENT in both directions makes each item as large as the RecyclerView itself.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // A position outside the list binds nothing. The cast holds because onCreateViewHolder
        // only ever creates UniversityEventView instances.
        items.getOrNull(position)?.let { item ->
            (holder.itemView as UniversityEventView).apply {
                bindTitle(item)
                setPadding(
                    dpToPx(12, context),
                    dpToPx(12, context),
                    dpToPx(12, context),
                    dpToPx(12, context)
                )
            }
        }
    }

    override fun getItemCount() = items.size
}
