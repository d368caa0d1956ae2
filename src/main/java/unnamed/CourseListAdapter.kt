/*
 * Renders a flat list of header and course rows, where a ListItem with a header is a header row
 * and any other item is a course row. getItemViewType decides the kind, onCreateViewHolder builds
 * a BookmarkTitleView or a CourseItemView for it, and onBindViewHolder fills the row and picks
 * padding and a background from its neighbours. A keyword given to setKeyword reaches only the
 * course rows bound after it is set.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class CourseListAdapter(private val context: Context, private val items: List<ListItem>, private val showDivider: Boolean, private val onCourseClicked: (Course) -> Unit) : RecyclerView.Adapter<CourseListAdapter.ItemViewHolder>() {

    enum class ItemType(val type: Int) {
        HEADER(1), COURSE(2)
    }

    /**
     * When header is non-null the item is shown as a header, even if content is also set.
     */
    data class ListItem(val header: String? = null, val content: Course? = null)
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private var keyword: String = ""

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    /**
     * Any viewType other than HEADER gets a course row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return if (viewType == ItemType.HEADER.type) {
            val view = BookmarkTitleView(context).apply {
                layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
            ItemViewHolder(view)
        } else {
            // COURSE
            val view = CourseItemView(context).apply {
                layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
            ItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currentItem = items.getOrNull(position)
        // Neighbour positions can be -1 or past the end, and getItemViewType reports both as
        // HEADER, so the list edges act like header boundaries. Example: a course at 0 followed by
        // a course at 1 has isLastRowTitle true and isNextRowTitle false.
        val isNextRowTitle = getItemViewType(position.plus(1)) == ItemType.HEADER.type
        val isLastRowTitle = getItemViewType(position.minus(1)) == ItemType.HEADER.type

        currentItem?.header?.let {
            (holder.itemView as? BookmarkTitleView)?.run {
                setTitle(it)
                if (position == 0) {
                    setPadding(0, 0, 0, 8.dpToPx(context))
                } else {
                    setPadding(0, 16.dpToPx(context), 0, 8.dpToPx(context))
                }
            }
        }
        currentItem?.content?.let {
            (holder.itemView as? CourseItemView)?.run {
                setData(it, keyword, onCourseClicked)
                if (!showDivider) {
                    hideDivider()
                }
                // The last-index check comes first, so a course that is the only item gets 16dp of
                // bottom padding and no top padding.
                if (position == items.lastIndex) {
                    setPadding(0, 0, 0, 16.dpToPx(context))
                } else if (position == 0) {
                    setPadding(0, 16.dpToPx(context), 0, 0)
                } else {
                    setPadding(0, 0, 0, 0)
                }

                // getListItemPosition maps the two neighbour flags to a position code, and any
                // code other than SINGLE, FIRST or LAST gets the middle background.
                val drawable = when (getListItemPosition(isNextRowTitle, isLastRowTitle)) {
                    ListPosition.SINGLE.position -> ContextCompat.getDrawable(context, R.drawable.bg_list_single)
                    ListPosition.FIRST.position -> ContextCompat.getDrawable(context, R.drawable.bg_list_first)
                    ListPosition.LAST.position -> ContextCompat.getDrawable(context, R.drawable.bg_list_last)
                    else -> ContextCompat.getDrawable(context, R.drawable.bg_list_middle)
                }
                drawable?.let { setDarkModeBackground(it) }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        // An out-of-range position and an item with a header both count as HEADER.
        return if (item != null && item.header == null) {
            ItemType.COURSE.type
        } else {
            ItemType.HEADER.type
        }
    }
}
