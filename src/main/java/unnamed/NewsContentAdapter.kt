/*
 * Renders an article as a list of blocks, one row per NewsContent. getItemViewType maps each
 * block's type, and for headers its level, to a ContentType value. onCreateViewHolder makes a
 * NewsContentView for every view type, and onBindViewHolder fills it with text, an image URL and
 * caption, or list items, then sets padding by block kind and by whether the row is last. The
 * current font size is shared by all rows and applied on each bind, so setFontSize or refresh
 * re-binds everything. The adapter reads newsContents directly, so changes to that list show only
 * after a notify call.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class NewsContentAdapter(private val context: Context, textSize: String, private val newsContents: List<NewsContent>, private val onImageClicked: (ImageView, String) -> Unit): RecyclerView.Adapter<NewsContentAdapter.ContentViewHolder>() {

    /**
     * Calling it with no argument keeps the current size and just rebinds every row.
     */
    fun setFontSize(fontSize: String = this.fontSize) {

        this.fontSize = fontSize

        notifyDataSetChanged()
    }

    /**
     * Starts at the constructor's textSize and is read in every bind.
     */
    private var fontSize: String = textSize;

    /** Shows the blocks again after the list they come from was refilled. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {

        return newsContents.size
    }

    override fun getItemViewType(position: Int): Int {

        // A position outside the list falls back to the list type instead of throwing.
        val content = newsContents.getOrNull(position) ?: return ContentType.LIST.value

        val contentValue = content.type

        // Header level 1 gives HEADER (0) and any other level gives HEADER_SMALL (1). A type
        // matching none of the three known kinds is treated as a list block (4). For example, a
        // header block with level 2 maps to 1.
        return when (contentValue) {

            NewsContentType.HEADER.type -> {

                if (content.data.level == 1) {

                    ContentType.HEADER.value
                }

                else {

                    ContentType.HEADER_SMALL.value
                }
            }

            NewsContentType.PARAGRAPH.type -> {

                ContentType.PARAGRAPH.value
            }

            NewsContentType.IMAGE.type -> {

                ContentType.IMAGE.value
            }

            else -> {

                ContentType.LIST.value
            }
        }
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {

        // Out-of-range positions bind nothing. The type is recomputed from the data rather than
        // read from the holder, which gives the same value because both come from getItemViewType.
        val content = newsContents.getOrNull(position) ?: return
        val viewType = getItemViewType(position)

        when (viewType) {

            ContentType.HEADER.value -> {

                // The safe cast fails only for views that onCreateViewHolder did not make; every
                // branch there builds a NewsContentView, so binding goes ahead.
                val headerView = holder.itemView as? NewsContentView

                headerView?.let {

                    it.setContent(fontSize, content.data.text, ContentType.HEADER.value, onImageClicked = onImageClicked)

                    // Padding is left, top, right, bottom in dp. The last row gets 32 dp at the
                    // bottom instead of 12. With 5 blocks, a header at position 4 gets 32 and
                    // earlier headers get 12.
                    if (position == newsContents.size - 1) {

                        it.setPadding(DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(30, it.context), DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(32, it.context))
                    }

                    else {
                        it.setPadding(DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(30, it.context), DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(12, it.context))
                    }
                }
            }

            ContentType.HEADER_SMALL.value -> {

                val headerView = holder.itemView as? NewsContentView

                headerView?.let {

                    it.setContent(fontSize, content.data.text, ContentType.HEADER_SMALL.value, onImageClicked = onImageClicked)

                    if (position == newsContents.size - 1) {

                        it.setPadding(DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(30, it.context), DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(32, it.context))
                    }

                    else {
                        it.setPadding(DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(30, it.context), DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(12, it.context))
                    }
                }
            }

            ContentType.PARAGRAPH.value -> {

                val paragraphView = holder.itemView as? NewsContentView

                paragraphView?.let {

                    it.setContent(fontSize, content.data.text, ContentType.PARAGRAPH.value, onImageClicked = onImageClicked)

                    if (position == newsContents.size - 1) {

                        it.setPadding(DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(30, it.context), DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(32, it.context))
                    }

                    else {

                        // Paragraphs sit closer together, with 8 dp above and below.
                        it.setPadding(DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(8, it.context), DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(8, it.context))
                    }
                }
            }

            ContentType.IMAGE.value -> {

                val imageView = holder.itemView as? NewsContentView

                imageView?.let {

                    // Image blocks pass the file URL in place of text, plus the caption, and
                    // receive the same image-click callback.
                    it.setContent(fontSize, content.data.file.url, ContentType.IMAGE.value, caption = content.data.caption, onImageClicked = onImageClicked)

                    if (position == newsContents.size - 1) {

                        it.setPadding(DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(30, it.context), DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(32, it.context))
                    }

                    else {

                        // Images get 16 dp on every side unless they are the last row.
                        it.setPadding(DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(16, it.context), DimensionUtils.dpToPx(16, it.context))
                    }
                }
            }

            else -> {

                val listView = holder.itemView as? NewsContentView

                listView?.let { listItemView ->

                    listItemView.setItems(fontSize, content.data.items)

                    if (position == newsContents.size - 1) {

                        listItemView.setPadding(DimensionUtils.dpToPx(16, listItemView.context), DimensionUtils.dpToPx(30, listItemView.context), DimensionUtils.dpToPx(16, listItemView.context), DimensionUtils.dpToPx(32, listItemView.context))
                    }

                    else {

                        // List rows are indented to 32 dp on the left, with 6 dp above and below
                        // so consecutive items stay tight; the last row uses the shared
                        // 16/30/16/32 values.
                        listItemView.setPadding(DimensionUtils.dpToPx(32, listItemView.context), DimensionUtils.dpToPx(6, listItemView.context), DimensionUtils.dpToPx(16, listItemView.context), DimensionUtils.dpToPx(6, listItemView.context))
                    }
                }
            }
        }
    }

    /**
     * Every branch builds the same full-width, content-height NewsContentView. Distinct view types
     * still keep recycled views in separate pools, so a header view is reused only for headers.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {

        return when (viewType) {

            ContentType.HEADER.value -> {

                val view = NewsContentView(context = context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }

                return ContentViewHolder(view)
            }

            ContentType.HEADER_SMALL.value -> {

                val view = NewsContentView(context = context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }

                return ContentViewHolder(view)
            }

            ContentType.PARAGRAPH.value -> {

                val view = NewsContentView(context = context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }

                return ContentViewHolder(view)
            }

            ContentType.IMAGE.value -> {

                val view = NewsContentView(context = context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }

                return ContentViewHolder(view)
            }

            ContentType.LIST.value -> {

                val view = NewsContentView(context = context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }

                return ContentViewHolder(view)
            }

            else -> {

                val view = NewsContentView(context = context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }

                return ContentViewHolder(view)
            }
        }
    }

    /**
     * These numbers are the RecyclerView view type ids, so they must stay distinct.
     */
    enum class ContentType(val value: Int) {

        HEADER(0),

        HEADER_SMALL(1),

        PARAGRAPH(2),

        IMAGE(3),

        LIST(4)
    }

    /**
     * Holds no references of its own; binding works through itemView.
     */
    class ContentViewHolder(view: View): RecyclerView.ViewHolder(view) {

    }
}
