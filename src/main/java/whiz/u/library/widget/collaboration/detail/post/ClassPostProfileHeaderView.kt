/*
 * Renders a class post's header: the author's avatar and name, the post time, and an unread
 * marker. bindHeader fills the author parts only when an Author is given, while the unread marker
 * is always updated. Child views are fetched through findCachedViewById.
 */
package whiz.u.library.widget.collaboration.detail.post

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import java.util.Date
import unnamed.AppConfig
import unnamed.Author
import unnamed.LayoutIds
import unnamed.MenuTypeResolver
import unnamed.StringIds
import unnamed.ViewIds
import unnamed.formatMemberName
import unnamed.DateFormatsKt
import unnamed.inflateLayout
import unnamed.parseColor
import unnamed.showClassMemberProfileCircle
import unnamed.showUserProfileCircle
import whiz.u.library.widget.general.USparkTextView

class ClassPostProfileHeaderView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var viewCache: HashMap<Int, View?>? = null

    init {
        inflateLayout(this, LayoutIds.viewClassPostProfileHeader)
    }

    internal fun bindHeader(member: Author?, createdAt: Date, updatedAt: Date, isRead: Boolean, color: Int) {
        with (this) {
            member?.let {
                // A null or blank colorCode falls back to black; otherwise the code is parsed, and
                // that color backs both the avatar card and the light-mode avatar.
                val bgColor = if (it.colorCode.isNullOrBlank()) { Color.BLACK }
                else {
                    member.colorCode.parseColor()
                }

                (findCachedViewById(ViewIds.cvProfile) as CardView).run { setCardBackgroundColor(bgColor) }
                // In light mode the avatar is a member circle drawn with white over bgColor. In
                // dark mode it is a user circle chosen by the menu type resolved from memberType.
                if (!AppConfig.instance.isDarkModeEnabled()) {
                    (findCachedViewById(ViewIds.ivProfile) as ImageView).showClassMemberProfileCircle(member.userId, member, Color.WHITE, bgColor)
                } else {
                    (findCachedViewById(ViewIds.ivProfile) as ImageView).showUserProfileCircle(member.userId,
                        MenuTypeResolver.resolve(member.memberType).type)
                }
                (findCachedViewById(ViewIds.tvName) as USparkTextView).text = formatMemberName(member)
                (findCachedViewById(ViewIds.tvDate) as USparkTextView).text = if (createdAt == updatedAt) {
                    // Equal timestamps (exact Date equality, down to the millisecond) show the
                    // plain post time. Otherwise the edited-date string wraps updatedAt; for
                    // example, created 10:00 and updated 10:05 shows the edited label with 10:05.
                    DateFormatsKt.toPostTime(updatedAt, context)
                } else {
                    resources.getString(StringIds.postEditedDate, DateFormatsKt.toPostTime(updatedAt, context))
                }
            }

            (findCachedViewById(ViewIds.cvUnread) as CardView).run {
                // GONE removes the marker from layout when read. It is tinted with the caller's
                // color either way.
                visibility = if (isRead) { View.GONE } else { View.VISIBLE }
                setCardBackgroundColor(color)
            }
        }
    }

    // Looks a child view up once and keeps the result, misses included, for later calls
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

}
