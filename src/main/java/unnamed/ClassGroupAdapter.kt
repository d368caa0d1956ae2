/*
 * Lists class groups with two row views, chosen by whether an item's id is a Long: those items get
 * ClassGroupItemView, and all others get NewClassGroupItemView. getItemViewType makes the choice,
 * onCreateViewHolder builds the matching view, and onBindViewHolder repeats the check, casts the
 * view and hands it the item with onClassGroupClicked.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView

class ClassGroupAdapter(
    private val items: List<ClassGroup>,
    private val onClassGroupClicked: (ClassGroup) -> Unit
) :
    RecyclerView.Adapter<ClassGroupAdapter.GroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        return when (viewType) {
            GroupType.OLD.type -> {
                GroupViewHolder(ClassGroupItemView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                })
            }
            else -> {
                GroupViewHolder(NewClassGroupItemView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        // The id's value is unused: any Long, e.g. 42, gives OLD, while a null id, an id of
        // another type or a position outside the list gives NEW.
        return (item?.id as? Long)?.let { id ->
            GroupType.OLD.type
        } ?: run { GroupType.NEW.type }
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val item = items.getOrNull(position)
        // The type is recomputed from the item, and the safe casts make a view of the wrong kind
        // skip binding rather than throw.
        when (getItemViewType(position)) {
            GroupType.OLD.type -> {
                item?.let {
                    val v = (holder.itemView as? ClassGroupItemView)
                    v?.bindClassGroup(item, onClassGroupClicked)
                }
            }
            GroupType.NEW.type -> {
                item?.let {
                    val v = (holder.itemView as? NewClassGroupItemView)
                    v?.bindClassGroup(item, onClassGroupClicked)
                }
            }
        }
    }

    class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view)

    enum class GroupType(val type: Int) {
        OLD(0),
        NEW(1),
    }
}
