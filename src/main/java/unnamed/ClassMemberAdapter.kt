/*
 * Builds the row views for a list of ClassMemberList.Item. getItemViewType passes on each item's
 * viewType, onCreateViewHolder turns that int into a header text view or a StudentItemView, and
 * onBindViewHolder fills whichever view the holder carries.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.widget.general.USparkTextView

/** The member list of a class group: header rows ("Instructors (2)") and one row per member. */
class ClassMemberAdapter(
    private val context: Context,
    private val items: List<ClassMemberList.Item>,
) : RecyclerView.Adapter<ClassMemberAdapter.ClassMemberViewHolder>() {

    /**
     * The ints here are what Item.getViewType returns and what onCreateViewHolder compares
     * against, so they must stay in step with ClassMemberList.
     */
    enum class ViewType(private val type: Int) {
        HEADER(0),
        MEMBER(1);

        fun getType(): Int = type
    }

    class ClassMemberViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassMemberViewHolder {
        // Only HEADER's 0 gets a header view. Every other value, including an unknown one, gets a
        // member row.
        val view = if (viewType == ViewType.HEADER.getType()) {
            createHeaderView(context)
        } else {
            StudentItemView(context)
        }
        // Views built in code have no layout params. These make each row span the list's width and
        // wrap its content's height.
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ClassMemberViewHolder(view)
    }

    override fun onBindViewHolder(holder: ClassMemberViewHolder, position: Int) {
        // A position outside the list leaves the row as it was instead of throwing.
        val item = items.getOrNull(position) ?: return
        // Dispatch is on the view's class, not the item's type. A member row gets the whole item,
        // while a header shows only its title, with a null title shown as empty text.
        when (val view = holder.itemView) {
            is StudentItemView -> view.bindStudent(item)
            is USparkTextView -> view.text = item.title.orEmpty()
        }
    }

    companion object {
        /** The bold title row above a group of members. */
        fun createHeaderView(context: Context): USparkTextView = USparkTextView(context, null).apply {
            // 16 dp is converted to pixels for the top and sides. The bottom gets half, so 16 dp
            // above the title and 8 dp below it.
            val padding = ResourceUtilsKt.dpToPx(16, context)
            setPadding(padding, padding, padding, padding / 2)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // Passing the current typeface keeps its family and only adds bold.
            setTypeface(typeface, Typeface.BOLD)
        }
    }
}
