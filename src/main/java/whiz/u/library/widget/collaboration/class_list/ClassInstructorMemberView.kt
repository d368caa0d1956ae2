package whiz.u.library.widget.collaboration.class_list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import unnamed.ClassMember
import unnamed.ColorRes
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.inflateLayout
import unnamed.parseColor
import unnamed.showClassMemberProfileCircle

/**
 * ClassInstructorMemberView
 *
 * Displays up to two instructor avatars on a class card.
 *
 * - The first slot shows the first member's avatar.
 * - The second slot shows the second member's avatar, or the remaining
 *   member count when a third member exists.
 *
 * Binding: call bindMembers(...) to fill the views.
 */
class ClassInstructorMemberView(
    context: Context?,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {
    /**
     * Runs before viewCache below is initialised, so no getCachedView lookup may happen inside
     * this block; the layout must be inflated before any lookup.
     */
    init {
        inflateLayout(LayoutRes.view_class_instructor_member)
    }

    private val viewCache = hashMapOf<Int, View>()

    private val displayedCount = 2

    private fun getCachedView(id: Int): View = viewCache.getOrPut(id) { findViewById(id) }

    /**
     * Set only by bindMembers, which is the only caller of updateMemberViews, so it is always
     * initialised when read.
     */
    private lateinit var members: List<ClassMember>
    private var totalMember: Int = 0

    fun bindMembers(
        members: List<ClassMember>,
        totalMember: Int,
    ) {
        this.members = members
        this.totalMember = totalMember

        updateMemberViews()
    }

    private fun updateMemberViews() {
        val memberViews =
            listOf(
                getCachedView(IdRes.cvBorderFirstMember) as CardView,
                getCachedView(IdRes.cvBorderSecondMember) as CardView,
            )

        // Hidden on every bind so a rebind with fewer members leaves no stale avatar; INVISIBLE
        // keeps the slot's space in the row.
        memberViews.forEach { it.visibility = INVISIBLE }

        // Only positions 0, 1 and 2 match a branch; members past the third are ignored.
        for ((position, member) in members.withIndex()) {
            when (position) {
                0 -> {
                    getCachedView(IdRes.cvBorderFirstMember).visibility = VISIBLE

                    (getCachedView(IdRes.cvFirstMember) as CardView)
                        .setCardBackgroundColor(
                            member.color?.let { it.parseColor() } ?: Color.BLACK,
                        )
                    (getCachedView(IdRes.ivFirstMember) as ImageView)
                        .showClassMemberProfileCircle(member.avatarUrl, member)
                }

                // With three or more members this slot is overwritten by the count branch below.
                1 -> {
                    getCachedView(IdRes.cvBorderSecondMember).visibility = VISIBLE

                    (getCachedView(IdRes.cvSecondMember) as CardView)
                        .setCardBackgroundColor(
                            member.color?.let { it.parseColor() } ?: Color.BLACK,
                        )
                    (getCachedView(IdRes.ivSecondMember) as ImageView)
                        .showClassMemberProfileCircle(member.avatarUrl, member)
                }

                // The third member shows the overflow count in the second slot. The count comes
                // from totalMember, not members.size: totalMember 7 shows "6", because the second
                // member is also counted as remaining.
                displayedCount -> {
                    val remainingMemberCount = totalMember - displayedCount + 1
                    getCachedView(IdRes.cvBorderSecondMember).visibility = VISIBLE

                    (getCachedView(IdRes.cvSecondMember) as CardView)
                        .setCardBackgroundColor(
                            ContextCompat.getColor(context, ColorRes.remaining_member_background),
                        )
                    (getCachedView(IdRes.ivSecondMember) as ImageView)
                        .showClassMemberProfileCircle(
                            remainingMemberCount.toString(),
                            member,
                            Color.DKGRAY
                        )
                }
            }
        }
    }
}
