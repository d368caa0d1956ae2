/*
 * Shows who interacted with a class post, under a title and close bar tinted with one
 * caller-supplied color. showPostInteraction sets the title from the interaction type, wires the
 * close callback and sets up the RecyclerView. The adapter is given the `items` list itself.
 * bindMembers clears and refills that same list in place, then notifies whichever adapter is
 * attached, so the list and adapter share state across both calls.
 */
package whiz.u.library.widget.collaboration.detail.post

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ClassGroup
import unnamed.CourseItemDecoration
import unnamed.DrawableIds
import unnamed.InteractionAdapter
import unnamed.LayoutIds
import unnamed.PostInteractionType
import unnamed.StringIds
import unnamed.ViewIds
import unnamed.inflateLayout
import whiz.u.library.widget.general.USparkTextView

class ClassPostInteractionDialogFragmentView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var viewCache: HashMap<Int, View?>? = null
    private var items = mutableListOf<InteractionAdapter.Item>()

    init {
        inflateLayout(this, LayoutIds.viewClassPostInteractionDialogFragment)
    }

    fun showPostInteraction(color: Int, postInteractionType: Int, onCloseClicked: () -> Unit) {
        (findCachedViewById(ViewIds.tvInteractionTitle) as USparkTextView).run {
            // Any interaction type other than LIKE, SEEN or SECTION leaves the title empty.
            text = when (postInteractionType) {
                PostInteractionType.LIKE.type -> resources.getString(StringIds.postInteractionLikedTitle)
                PostInteractionType.SEEN.type -> resources.getString(StringIds.postInteractionSeenTitle)
                PostInteractionType.SECTION.type -> resources.getString(StringIds.postInteractionSectionTitle)
                else -> ""
            }
            setBackgroundColor(color)
        }

        (findCachedViewById(ViewIds.tvClose) as USparkTextView).run {
            setBackgroundColor(color)
            setOnClickListener(CloseClickListener(color, onCloseClicked))
        }

        (findCachedViewById(ViewIds.rvInteraction) as RecyclerView).run {
            // Only the SECTION interaction uses the section divider style; LIKE, SEEN and unknown
            // types all use the member style.
            val type = if (postInteractionType == PostInteractionType.SECTION.type) {
                InteractionAdapter.ItemType.SECTION.type
            } else {
                InteractionAdapter.ItemType.MEMBER.type
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The divider drawable is force-unwrapped, so a missing drawable resource throws here.
            addItemDecoration(
                CourseItemDecoration(
                    ContextCompat.getDrawable(context, DrawableIds.dividerListItemVertical)!!,
                    type
                )
            )
            adapter = InteractionAdapter(context, items)
        }
    }

    /**
     * Keeps only members and section members whose memberId appears in interactedMembers; ids in
     * that list that match nobody are ignored. For example, members A, B, C with interacted [B, C,
     * X] give a member-count header for 2, then B and C, and no section block.
     */
    fun bindMembers(member: ClassGroup, interactedMembers: List<String>) {
        val memberTotalLikes =
            member.members.filter { interactedMembers.contains(it.memberId) }
        val sectionTotalLikes =
            member.sectionMembers.filter { interactedMembers.contains(it.memberId) }
        // Clearing first means a later bind replaces the previous rows instead of appending to
        // them.
        items.clear()
        with(items) {
            if (memberTotalLikes.isNotEmpty()) {
                // Each non-empty group starts with a header row holding the formatted count,
                // followed by one row per matching person.
                add(InteractionAdapter.Item(resources.getString(StringIds.postInteractionMemberCount, memberTotalLikes.size)))
                addAll(memberTotalLikes.map { InteractionAdapter.Item(likedMember = it) })
            }
            if (sectionTotalLikes.isNotEmpty()) {
                add(InteractionAdapter.Item(resources.getString(StringIds.postInteractionSectionCount, sectionTotalLikes.size)))
                // Section rows fill seenMember while member rows fill likedMember, so the adapter
                // can tell the two groups apart.
                addAll(sectionTotalLikes.map { InteractionAdapter.Item(seenMember = it) })
            }
        }

        (findCachedViewById(ViewIds.rvInteraction) as RecyclerView?)?.adapter?.notifyDataSetChanged()
    }

    // Looks a child view up once and keeps the result, misses included, for later calls
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null from the map covers both an id never asked for and one stored as null, so either
        // case calls findViewById again.
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * The click only runs the supplied callback; the color argument is not stored.
     */
    internal class CloseClickListener(
        color: Int, private val onCloseClicked: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            onCloseClicked.invoke()
        }
    }
}
