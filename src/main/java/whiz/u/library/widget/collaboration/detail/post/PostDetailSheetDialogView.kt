/*
 * Shows a post in a sheet as one RecyclerView, with a send button for a new comment. Rows of the
 * POST type are drawn as the post header and all other rows as comment rows. setup must run first:
 * it stores the caller's list and builds the adapter. Before that the notify methods do nothing
 * because the adapter is null. The adapter reads the stored list directly, so the caller changes
 * that list and then calls insertItem, refreshItem, removeItem or updateRange to redraw. Taps on
 * likes, counts, menus and send go to the callbacks given to setup.
 */
package whiz.u.library.widget.collaboration.detail.post

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import edu.au.auspark.R
import unnamed.Post
import unnamed.PostDetailItem
import unnamed.PostItemView
import unnamed.inflateLayout
import unnamed.showKeyboard

/**
 * The body of the post detail sheet: the post with its likes and views, its comments below, and
 * the box to write a comment. The rows are the caller's list; the caller says which rows changed.
 */
class PostDetailSheetDialogView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The adapter and onOwnCommentAdded both read this same list object. Rows change only when the
     * caller changes it and then notifies.
     */
    private var items: List<PostDetailItem.Entry> = emptyList()
    /**
     * Null until setup runs. The notify methods call it with ?., so calls made before setup are
     * ignored.
     */
    private var adapter: PostDetailAdapter? = null

    init {
        inflateLayout(R.layout.view_post_detail_sheet_dialog)
    }

    fun setup(
        color: Int,
        post: Post,
        items: List<PostDetailItem.Entry>,
        allMemberCount: Int,
        loadImage: (ImageView, String) -> Unit,
        menuCallback: (Post) -> Unit,
        likePostCallback: (Post) -> Unit,
        commentCallback: (String) -> Unit,
        allLikeCallback: () -> Unit,
        allSeenCallback: () -> Unit,
    ) {
        this.items = items
        // A new adapter is made on each setup call. It carries the colour, member count and
        // callbacks that bindPost uses.
        val postAdapter = PostDetailAdapter(
            color, allMemberCount, loadImage, menuCallback, likePostCallback, allLikeCallback, allSeenCallback
        )
        adapter = postAdapter
        findViewById<RecyclerView>(R.id.rvPostDetail).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = postAdapter
        }
        findViewById<TextView>(R.id.tvPostDetailSend).apply {
            setTextColor(color)
            setOnClickListener {
                // The box is read when the button is tapped and then trimmed: "  hi " is sent as
                // "hi", and a box of only spaces sends nothing. The box is not cleared here;
                // onOwnCommentAdded clears it once the comment arrives.
                val message = this@PostDetailSheetDialogView.findViewById<EditText>(R.id.etPostDetailComment).text.toString().trim()
                if (message.isNotEmpty()) {
                    commentCallback(message)
                }
            }
        }
    }

    /** The row at [position] was added. */
    fun insertItem(position: Int) {
        adapter?.notifyItemInserted(position)
    }

    /** The row at [position] changed. */
    fun refreshItem(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    /** The rows from [start] on were replaced by [count] new ones. */
    fun updateRange(start: Int, count: Int) {
        // Every row is rebound; start and count are not read.
        adapter?.notifyDataSetChanged()
    }

    /** The row at [position] was removed. */
    fun removeItem(position: Int) {
        adapter?.notifyItemRemoved(position)
    }

    /** Puts the cursor into the comment box and opens the keyboard when [isKeyboardShown]. */
    fun setKeyboardShown(isKeyboardShown: Boolean) {
        if (isKeyboardShown) {
            // false leaves the keyboard as it is; nothing hides it here.
            findViewById<EditText>(R.id.etPostDetailComment).showKeyboard()
        }
    }

    /** The student's own comment arrived: the box is emptied and the list shows the new last row. */
    fun onOwnCommentAdded() {
        findViewById<EditText>(R.id.etPostDetailComment).text.clear()
        // The guard keeps scrollToPosition from getting -1 on an empty list. With 5 rows it
        // scrolls to row 4.
        if (items.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.rvPostDetail).scrollToPosition(items.size - 1)
        }
    }

    /**
     * An inner class, so it reads the enclosing view's items on every count, type and bind.
     */
    private inner class PostDetailAdapter(
        private val color: Int,
        private val allMemberCount: Int,
        private val loadImage: (ImageView, String) -> Unit,
        private val menuCallback: (Post) -> Unit,
        private val likePostCallback: (Post) -> Unit,
        private val allLikeCallback: () -> Unit,
        private val allSeenCallback: () -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        /**
         * Each entry's type gives the view type, which onCreateViewHolder compares with POST's
         * view type.
         */
        override fun getItemViewType(position: Int): Int = items[position].type.viewType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // A POST row gets a vertical LinearLayout with the header layout inflated into it.
            // Every other type gets a PostItemView.
            val view = if (viewType == PostDetailItem.Type.POST.viewType) {
                LinearLayout(parent.context).apply {
                    orientation = LinearLayout.VERTICAL
                    inflateLayout(R.layout.view_post_detail_header)
                }
            } else {
                PostItemView(parent.context)
            }
            // Rows fill the list's width and take their content's height.
            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position past the end of the list binds nothing and leaves the row as it was.
            val entry = items.getOrNull(position) ?: return
            val view = holder.itemView
            // The row's class, not the entry's type, decides how the row is bound. This matches
            // the choice made in onCreateViewHolder.
            if (view is PostItemView) {
                view.bind(entry.item, color) { menuCallback(it) }
            } else {
                bindPost(view, entry.item)
            }
        }

        private fun bindPost(view: View, post: Post) {
            view.findViewById<ClassPostProfileHeaderView>(R.id.vPostDetailProfileHeader)
                .bindHeader(post.author, post.createdAt, post.updatedAt, true, color)
            view.findViewById<TextView>(R.id.tvPostDetailMessage).apply {
                text = post.message
                setLinkTextColor(color)
            }

            val attachment = view.findViewById<ImageView>(R.id.ivPostDetailAttachment)
            // Only the first picture is shown. With no picture, the image view is taken out of the
            // layout.
            val imageUrl = attachmentUrls(post).firstOrNull()
            if (imageUrl == null) {
                attachment.visibility = View.GONE
            } else {
                attachment.visibility = View.VISIBLE
                loadImage(attachment, imageUrl)
            }

            view.findViewById<TextView>(R.id.tvPostDetailLike).apply {
                text = resources.getString(if (post.isLike) R.string.post_detail_liked else R.string.post_detail_like)
                // Liked uses the sheet colour. Not liked uses the post_detail_action colour
                // resource, whatever the text's colour was before.
                setTextColor(if (post.isLike) color else currentTextColorOf(this))
                setOnClickListener { likePostCallback(post) }
            }
            view.findViewById<TextView>(R.id.tvPostDetailLikeCount).apply {
                // likesCount picks the plural form and also fills the number.
                text = resources.getQuantityString(R.plurals.post_detail_like_count, post.likesCount, post.likesCount)
                setOnClickListener { allLikeCallback() }
            }
            view.findViewById<TextView>(R.id.tvPostDetailSeenCount).apply {
                // The read count and allMemberCount fill the string's two arguments, in that
                // order.
                text = resources.getString(R.string.post_detail_seen_count, post.readsCount, allMemberCount)
                setOnClickListener { allSeenCallback() }
            }
            // Every row except the post counts as a comment, so 4 entries give 3. This text is set
            // only when the post row binds, so it changes only when that row is rebound.
            view.findViewById<TextView>(R.id.tvPostDetailCommentCount).text =
                resources.getQuantityString(R.plurals.post_detail_comment_count, items.size - 1, items.size - 1)
        }

        private fun currentTextColorOf(textView: TextView): Int =
            textView.resources.getColor(R.color.post_detail_action, textView.context.theme)
    }

    /** The post's pictures: its attachments field holds one URL or a JSON list of URLs. */
    private fun attachmentUrls(post: Post): List<String> {
        // Blank text gives no pictures. Text not starting with [ is taken as one URL. Text
        // starting with [ is parsed as a JSON array of strings with blank entries dropped, so
        // ["a", "", " "] gives [a].
        val attachments = post.attachments.trim()
        if (attachments.isEmpty()) return emptyList()
        if (!attachments.startsWith("[")) return listOf(attachments)
        return try {
            Gson().fromJson(attachments, Array<String>::class.java).filter { it.isNotBlank() }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
