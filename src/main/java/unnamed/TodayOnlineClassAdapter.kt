package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import whiz.u.library.widget.today_online_class_view.TodayOnlineClassWidgetView

class TodayOnlineClassAdapter(
    private val context: Context,
    private val items: List<ClassReaction>,
    private val onOnlineClassClicked: (String) -> Unit
): RecyclerView.Adapter<TodayOnlineClassAdapter.TodayOnlineClassViewHolder>() {
    override fun onBindViewHolder(holder: TodayOnlineClassViewHolder, position: Int) {
        // A position outside the list binds nothing and leaves the holder as it was.
        val currentItem = items.getOrNull(position)

        currentItem?.let { item ->
            (holder.itemView as? TodayOnlineClassWidgetView)?.let { thisHolder ->
                thisHolder.bind(item, onOnlineClassClicked, false)
                // This cast relies on onCreateViewHolder having given every item
                // RecyclerView.LayoutParams.
                val layoutParams = thisHolder.layoutParams as RecyclerView.LayoutParams
                // 30dp at the list edges in dark mode, 12dp otherwise.
                val horizontalMargin = if (AppConfig.instance.isDarkModeEnabled) 30.dpToPx(thisHolder.context)
                else 12.dpToPx(thisHolder.context)

                // Only set margins if we're on an API level that supports them
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // indexOf returns the first equal element, so a duplicate of the first item
                    // also counts as first. A single-item list gets only the start margin because
                    // the end margin is skipped for the first item.
                    val isFirst = items.indexOf(item) == 0
                    val isLast = items.indexOf(item) == items.lastIndex

                    layoutParams.marginStart = if (isFirst) horizontalMargin else 0
                    layoutParams.marginEnd = if (!isFirst && isLast) horizontalMargin else 0
                }

                // Reassigning the params makes the view lay out again with the new margins.
                thisHolder.layoutParams = layoutParams
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            TodayOnlineClassViewHolder {
        return TodayOnlineClassWidgetView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }.let { TodayOnlineClassViewHolder(it) }
    }

    override fun getItemCount(): Int = items.size

    class TodayOnlineClassViewHolder(
        itemView: View
    ): RecyclerView.ViewHolder(itemView)
}
