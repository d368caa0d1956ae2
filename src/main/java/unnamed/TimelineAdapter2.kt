/*
 * Adapts a list of timeline items into rows. Items whose style contains the primary style get a
 * TimelinePresentItemView, and all others get a TimelineItemView. getItemViewType and
 * onBindViewHolder apply the same style test, so each holder is cast to the view class created for
 * it. The last row is bound with an extra true flag.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TimelineAdapter2(private val context: Context, private val items: List<TimelineItem>, private val onItemClicked: (id: String) -> Unit) : RecyclerView.Adapter<TimelineAdapter2.TimelineViewHolder>() {
	class TimelineViewHolder(view: View) : RecyclerView.ViewHolder(view)

	/**
	 * These ints are returned by getItemViewType and compared in onCreateViewHolder.
	 */
	enum class TimelineItemType(val type: Int) {
		PRESENT(0),
		OTHER(1)
	}

	override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
		// If position is beyond the list, getOrNull returns null and the row is left unbound.
		val sparkData = items.getOrNull(position)
		if (sparkData != null) {
			// This test must match getItemViewType. Otherwise the cast below would meet the other
			// view class.
			if (sparkData.style.contains(ButtonStyle.PRIMARY.style)) {
				// Only the final position passes true as the third bind argument.
				if (position == itemCount - 1) {
					(holder.itemView as TimelinePresentItemView).bind(sparkData, onItemClicked, true)
				} else {
					(holder.itemView as TimelinePresentItemView).bind(sparkData, onItemClicked)
				}
			} else {
				if (position == itemCount - 1) {
					(holder.itemView as TimelineItemView).bind(sparkData, onItemClicked, true)
				} else {
					(holder.itemView as TimelineItemView).bind(sparkData, onItemClicked)
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
		// Any type other than PRESENT gets a TimelineItemView.
		return if (viewType == TimelineItemType.PRESENT.type) {
			val view = TimelinePresentItemView(context).apply {
				// Rows fill the list's width and size their height to their content.
				layoutParams = RecyclerView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT
				)
			}
			TimelineViewHolder(view)
		} else {
			val view = TimelineItemView(context).apply {
				layoutParams = RecyclerView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT
				)
			}
			TimelineViewHolder(view)
		}
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun getItemViewType(position: Int): Int {
		val item = items.getOrNull(position)
		// getOrNull avoids an out-of-range read. A missing item falls back to an empty style
		// string.
		return if ((item?.style ?: "") .contains(ButtonStyle.PRIMARY.style)) {
			TimelineItemType.PRESENT.type
		} else {
			TimelineItemType.OTHER.type
		}
	}
}
