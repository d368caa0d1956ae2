/*
 * Flattens the curriculum into a RecyclerView list of Item rows, each holding one kind of content.
 * Course rows use the view type COURSE and a GradeItemView. Header, group and sub-group rows share
 * GROUP and a vertical LinearLayout, which is emptied and refilled with up to three TextViews on
 * every bind. The credit line of those rows comes from credits, which formats its numbers through
 * formatCredits. The text helper hides any line whose value is blank.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The curriculum as one list: the curriculum and each top-level course group as headers, nested
 * groups and sub-groups with the credits required and earned, and each course with its grade.
 */
class CurriculumAdapter(
    private val context: Context,
    private val items: List<Item>,
) : RecyclerView.Adapter<CurriculumAdapter.RowViewHolder>() {

    /** One row: exactly one of its members is set. */
    data class Item(
        val headerItem: HeaderItem? = null,
        val groupItem: GroupItem? = null,
        val subGroupItem: SubGroupItem? = null,
        val course: CurriculumCourse? = null,
    )

    data class HeaderItem(
        val headerName: String,
        val creditRequired: Double,
        val creditEarned: Double? = null,
        val description: String,
    )

    data class GroupItem(
        val groupName: String,
        val creditRequired: Double,
        val creditEarned: Double,
        val description: String,
    )

    data class SubGroupItem(
        val sugGroupName: String,
        val creditRequired: Double,
        val creditEarned: Double,
        val description: String,
    )

    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    /**
     * Only a course makes a row COURSE. Headers, groups and sub-groups all share GROUP, because
     * they differ only in the texts bound into the same layout.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].course != null) COURSE else GROUP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val view = if (viewType == COURSE) {
            GradeItemView(context)
        } else {
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // This is 16 dp at the screen density. At density 2.0 it gives 32 px on the sides,
                // 16 px above and 8 px below.
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 4)
            }
        }
        // Full width and the height of the content, so each row spans the list.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowViewHolder(view)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val item = items[position]
        val course = item.course
        if (course != null) {
            (holder.itemView as GradeItemView).bindCourse(course)
            return
        }
        val layout = holder.itemView as LinearLayout
        // A recycled layout still holds the texts of the row it showed last. Clearing it first
        // keeps them from piling up.
        layout.removeAllViews()
        item.headerItem?.let {
            layout.addView(text(it.headerName, 16f, true))
            layout.addView(text(credits(it.creditRequired, it.creditEarned), 13f, false))
            layout.addView(text(it.description, 12f, false))
        }
        item.groupItem?.let {
            layout.addView(text(it.groupName, 14f, true))
            layout.addView(text(credits(it.creditRequired, it.creditEarned), 12f, false))
            layout.addView(text(it.description, 12f, false))
        }
        item.subGroupItem?.let {
            layout.addView(text(it.sugGroupName, 14f, false))
            layout.addView(text(credits(it.creditRequired, it.creditEarned), 12f, false))
            layout.addView(text(it.description, 12f, false))
        }
    }

    /**
     * A header may have no earned credits and then shows only the required amount. Groups and
     * sub-groups always pass both values.
     */
    private fun credits(required: Double, earned: Double?): String = if (earned == null) {
        context.getString(R.string.curriculum_credit_required, required.formatCredits())
    } else {
        context.getString(R.string.curriculum_credit_earned, earned.formatCredits(), required.formatCredits())
    }

    /**
     * Whole numbers drop the decimal: 3.0 becomes "3", while 1.5 stays "1.5".
     */
    private fun Double.formatCredits(): String = if (this % 1.0 == 0.0) toLong().toString() else toString()

    private fun text(value: String?, size: Float, bold: Boolean) = TextView(context).apply {
        text = value
        textSize = size
        // A null or blank value, such as an empty description, takes no space in the row.
        visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        if (bold) setTypeface(typeface, Typeface.BOLD)
    }

    private companion object {
        const val GROUP = 0
        const val COURSE = 1
    }
}
