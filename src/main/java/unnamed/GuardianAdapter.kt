/*
 * Feeds a RecyclerView from a flat list in which each entry carries either a header string or a
 * Guardian. getItemViewType chooses HEADER when the header is non-null and CONTENT otherwise.
 * onCreateViewHolder then builds a GuardianHeaderView or a GuardianView to match. onBindViewHolder
 * binds whichever field is set, and only guardian rows receive the click callback.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GuardianAdapter(
    val context: Context,
    val guardianItems: List<GuardianItem>,
    val onGuardianClicked: (String, String, String) -> Unit
) : RecyclerView.Adapter<GuardianAdapter.GuardianViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuardianViewHolder {
        // Any view type other than CONTENT, including HEADER, gets a header view.
        if (viewType == ViewType.CONTENT.type) {
            GuardianView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return GuardianViewHolder(this)
            }
        } else {
            GuardianHeaderView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return GuardianViewHolder(this)
            }
        }
    }

    override fun onBindViewHolder(holder: GuardianViewHolder, position: Int) {
        // An out-of-range position falls back to an empty GuardianItem, so neither bind below
        // runs.
        val item = guardianItems.getOrNull(position) ?: GuardianItem()

        // The safe casts decide which bind applies. An entry with both fields is typed HEADER, so
        // its view is a GuardianHeaderView and the guardian bind is skipped.
        item.item?.apply {
            (holder.view as? GuardianView)?.bindGuardian(this, onGuardianClicked)
        }

        item.header?.apply {
            (holder.view as? GuardianHeaderView)?.bindHeader(this)
        }
    }

    override fun getItemCount(): Int = guardianItems.size

    override fun getItemViewType(position: Int): Int {
        val item = guardianItems.getOrNull(position)
        // The header takes precedence. An entry with neither field, or an out-of-range position,
        // is typed CONTENT but binds nothing.
        return if (item?.header != null) {
            ViewType.HEADER.type
        } else {
            ViewType.CONTENT.type
        }
    }

    enum class ViewType(val type: Int) {
        HEADER(0),
        CONTENT(1)
    }

    class GuardianViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    data class GuardianItem(
        val header: String? = null,
        val item: Guardian? = null
    ) {
        override fun toString(): String = "Item(header=$header, item=$item)"
    }
}
