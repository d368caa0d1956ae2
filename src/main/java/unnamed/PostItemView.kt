/*
 * Inflates a post row and fills it from a Post: author avatar on a colored card, name, post time
 * and message. The author's color code sets both the card and avatar color, and the container
 * forwards clicks to the caller with the bound post.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class PostItemView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(
            this,
            LayoutIds.view_post_item,
        )
    }

    fun bind(
        post: Post,
        color: Int,
        onItemClicked: (post: Post) -> Unit,
    ) {
        val colorPicker: Int
        val colorCode = post.author.colorCode
        // A null or blank color code falls back to opaque black.
        if (colorCode.isNullOrBlank()) {
            colorPicker = 0xFF000000.toInt()
        } else {
            colorPicker = ColorUtil.parseColor(colorCode)
        }
        findViewById<CardView>(ViewIds.cvProfile).setCardBackgroundColor(
            colorPicker
        )
        val ivProfile = findViewById<ImageView>(ViewIds.ivProfile)
        ivProfile.showClassMemberProfileCircle(post.author.profileImageUrl, post.author, -1, colorPicker)

        // In dark mode, an author with a blank nickname shows the full name; every other case
        // shows the display name.
        val name = if (AppConfig.instance.isDarkModeEnabled()) {
            if (post.author.nickname.isBlank()) {
                post.author.toFullName()
            } else {
                post.author.toDisplayName()
            }
        } else {
            post.author.toDisplayName()
        }
        findViewById<USparkTextView>(ViewIds.tvName).apply {
            text = name
        }
        findViewById<USparkTextView>(ViewIds.tvDate).apply {
            text = DateFormatsKt.toPostTime(post.createdAt, context)
        }
        findViewById<USparkTextView>(ViewIds.tvMessage).apply {
            text = post.message
            // Links in the message take the caller's color, separate from the author color.
            setLinkTextColor(color)
        }
        findViewById<ConstraintLayout>(ViewIds.clContainer).setOnClickListener {
            onItemClicked.invoke(post)
        }
    }

}
