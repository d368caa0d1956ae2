/*
 * Shows semester header rows and grade rows in one RecyclerView list. The row type is taken from
 * each SurveyItem: a non-null semester makes a header row. That type decides which view
 * onCreateViewHolder builds. onBindViewHolder then asks getItemViewType about the neighbouring
 * positions to pick a top, middle, bottom or single background for each grade row. A grade tap is
 * passed to the onSurveyClicked callback.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class SurveyListAdapter(private val context: Context,
                        private val showDivider: Boolean,
                        private val showBadge: Boolean,
                        private val items: List<SurveyItem>,
                        private val onSurveyClicked: (AcademicRecordSemesterGrade) -> Unit): RecyclerView.Adapter<SurveyListAdapter.SurveyViewHolder>() {

    /**
     * These ints are what getItemViewType returns and what onCreateViewHolder receives as
     * viewType.
     */
    enum class ViewType(val value: Int) {
        HEADER(0), ITEM(1)
    }

    /**
     * Header rows set semester. Grade rows leave semester null and carry the grade.
     */
    data class SurveyItem(val semester: AcademicRecordSemester?, val grade: AcademicRecordSemesterGrade?)

    class SurveyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only the neighbour checks in onBindViewHolder ask about out-of-range positions.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)

        return when {
            item?.semester != null -> ViewType.HEADER.value
            // The slot just past the end counts as a header, so the last grade is treated as
            // ending a group. Position -1 falls through to ITEM.
            position == items.size -> ViewType.HEADER.value
            else -> ViewType.ITEM.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val view = if (viewType == ViewType.HEADER.value) {
            AcademicRecordSemesterView(context)
        } else {
            GradeItemView(context)
        }

        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        return SurveyViewHolder(view)
    }

    /**
     * Example with items [header, grade, grade]: position 1 has a header before it, so it gets
     * TOP. Position 2 is followed by position 3, which equals size, so it gets BOTTOM. With
     * [header, grade], position 1 gets SINGLE.
     */
    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        val item = items.getOrNull(position)
        // This only happens when the position is outside items.
        if(item == null) {
            holder.itemView.visibility = View.GONE
            return
        }

        holder.itemView.visibility = View.VISIBLE

        // Backgrounds use the item view's own context; a view of the wrong kind stays unbound
        val bound = if (getItemViewType(position) == ViewType.HEADER.value) {
            (holder.itemView as? AcademicRecordSemesterView)?.apply {
                // A header type is only reported when semester is non-null, so this assertion
                // holds for in-range positions.
                bindSemester(showDivider, showBadge, item.semester!!)
            }
        } else if (getItemViewType(position - 1) == ViewType.HEADER.value
                   && getItemViewType(position + 1) == ViewType.HEADER.value) {
            (holder.itemView as? GradeItemView)?.apply {
                background =
                    ContextCompat.getDrawable(this.context, DrawableRes.ITEM_BG_SINGLE)
                bind(item.grade!!, onSurveyClicked)
            }
        } else if (getItemViewType(position - 1) == ViewType.HEADER.value) {
            (holder.itemView as? GradeItemView)?.apply {
                background =
                    ContextCompat.getDrawable(this.context, DrawableRes.ITEM_BG_TOP)
                bind(item.grade!!, onSurveyClicked)
            }
        } else if (getItemViewType(position + 1) == ViewType.HEADER.value) {
            (holder.itemView as? GradeItemView)?.apply {
                background =
                    ContextCompat.getDrawable(this.context, DrawableRes.ITEM_BG_BOTTOM)
                bind(item.grade!!, onSurveyClicked)
            }
        } else {
            (holder.itemView as? GradeItemView)?.apply {
                background =
                    ContextCompat.getDrawable(this.context, DrawableRes.ITEM_BG_MIDDLE)
                bind(item.grade!!, onSurveyClicked)
            }
        }

        // A holder that could not be bound is hidden rather than left showing its previous
        // binding.
        if (bound == null) {
            holder.itemView.visibility = View.GONE
        }
    }
}
