/*
 * Shows the Today feed in a RecyclerView, choosing one widget view per item. getItemViewType takes
 * the first non-null field in the order events, grades, flags, news. Anything else is a header.
 * onCreateViewHolder builds the matching widget for that code. onBindViewHolder casts itemView to
 * the widget of every non-null field, so each item is expected to set only one field, the one its
 * view type came from.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.widget.grade_release.WidgetGradeReleaseView
import whiz.u.library.widget.today.HighlightHeaderView
import whiz.u.library.widget.today_event.WidgetEventView
import whiz.u.library.widget.today_news.WidgetNewsFlagView
import whiz.u.library.widget.today_news.WidgetNewsView

class TodayAdapter(
    private val context: Context,
    private val items: List<TodayItem>,
    private val onSeeMoreClicked: (HighlightHeader) -> Unit,
    private val onNewsClicked: (News) -> Unit,
    private val onEventClicked: (event: Event) -> Unit
) : RecyclerView.Adapter<TodayAdapter.ItemViewHolder>() {

    /**
     * Holds no fields. The data is pushed straight into the widget that is its itemView.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * All fields default to null. An item with none set gets the header type, and binding it
     * changes nothing because header is null.
     */
    data class TodayItem(
        val eventList: List<Event>? = null,
        val grades: List<CurriculumCourse>? = null,
        val flagList: List<News>? = null,
        val newsList: List<News>? = null,
        val header: HighlightHeader? = null
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        /**
         * getOrNull turns an out-of-range position into null, and then nothing is bound.
         */
        val item = items.getOrNull(position)

        /**
         * The listener is set on each bind and captures this item's header.
         */
        item?.header?.let {
            val header = holder.itemView as HighlightHeaderView
            header.setHeader(it)
            header.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onSeeMoreClicked(it)
                }
            })
        }

        item?.grades?.let {
            val view = holder.itemView as WidgetGradeReleaseView
            view.setGrades(it)
        }

        item?.flagList?.let {
            val view = holder.itemView as WidgetNewsFlagView
            // Flags and plain news share the onNewsClicked callback.
            view.setFlags(it, onNewsClicked)
        }

        item?.newsList?.let {
            val view = holder.itemView as WidgetNewsView
            view.setNews(it, onNewsClicked)
        }

        item?.eventList?.let {
            val view = holder.itemView as WidgetEventView
            view.setEvents(it, onEventClicked)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Compares viewType with the NotificationType codes from getItemViewType. Any other code,
        // HEADER included, gets a HighlightHeaderView.
        return if (viewType == NotificationType.GRADE_RELEASE.type) {
            ItemViewHolder(WidgetGradeReleaseView(context).apply {
                // Each widget spans the list's full width, with its height taken from its content.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        } else if (viewType == NotificationType.FLAG_ANNOUNCEMENT.type) {
            ItemViewHolder(WidgetNewsFlagView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        } else if (viewType == NotificationType.ANNOUNCEMENT.type) {
            ItemViewHolder(WidgetNewsView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        } else if (viewType == NotificationType.EVENT.type) {
            ItemViewHolder(WidgetEventView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        } else {
            ItemViewHolder(HighlightHeaderView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })
        }
    }

    override fun getItemCount(): Int {
        // The count includes items with no fields set, which are laid out as headers.
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)

        // Order decides ties. An item with both eventList and grades gets EVENT, so its view is a
        // WidgetEventView.
        return when {
            item?.eventList != null -> {
                NotificationType.EVENT.type
            }
            item?.grades != null -> {
                NotificationType.GRADE_RELEASE.type
            }
            item?.flagList != null -> {
                NotificationType.FLAG_ANNOUNCEMENT.type
            }
            item?.newsList != null -> {
                NotificationType.ANNOUNCEMENT.type
            }
            else -> {
                // Also returned for a null item at an out-of-range position.
                NotificationType.HEADER.type
            }
        }
    }
}
