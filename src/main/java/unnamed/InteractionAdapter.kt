/*
 * Shows a fixed list in which any item with a title is a section header and every other item is a
 * member row. getItemViewType takes the type from the item, and onCreateViewHolder builds either a
 * header text view or a StudentItemView for it. onBindViewHolder then fills whichever of the two
 * it receives.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.widget.general.USparkTextView

/**
 * The members who liked or saw a post: a count row above the class members ([Item.likedMember])
 * and one above the section members ([Item.seenMember]).
 */
class InteractionAdapter(
    private val context: Context,
    private val items: List<Item>,
) : RecyclerView.Adapter<InteractionAdapter.InteractionViewHolder>() {

    class Item(
        val title: String? = null,
        val likedMember: ClassMember? = null,
        val seenMember: ClassMember? = null,
    ) {
        /**
         * The title decides: an item with both a title and a member still counts as a section.
         */
        val type: Int
            get() = if (title != null) ItemType.SECTION.type else ItemType.MEMBER.type
    }

    enum class ItemType(val type: Int) {
        SECTION(0),
        MEMBER(1),
    }

    class InteractionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InteractionViewHolder {
        val view = if (viewType == ItemType.SECTION.type) {
            ClassMemberAdapter.createHeaderView(context)
        } else {
            StudentItemView(context)
        }
        // Rows span the list's width and wrap their height.
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return InteractionViewHolder(view)
    }

    override fun onBindViewHolder(holder: InteractionViewHolder, position: Int) {
        // A position outside the list binds nothing instead of throwing.
        val item = items.getOrNull(position) ?: return
        when (val view = holder.itemView) {
            // A class member shows as a primary member, a section member as a student row.
            is StudentItemView -> view.bindStudent(ClassMemberList.Item(null, null, null, item.seenMember, item.likedMember))
            is USparkTextView -> view.text = item.title.orEmpty()
        }
    }
}
