/*
 * A RecyclerView adapter that builds each row as a NationalityQuantityView in code and pairs item
 * i with colour i.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The rows under the statistic chart; row i has the colour of bar i. */
class NationalityAdapter(
    private val context: Context,
    private val items: List<PublisherItemDto>,
    private val colors: List<Int>,
) : RecyclerView.Adapter<NationalityAdapter.NationalityViewHolder>() {

    class NationalityViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NationalityViewHolder =
        NationalityViewHolder(NationalityQuantityView(context).apply {
            /**
             * The row is created without a parent, so it needs explicit RecyclerView params: full
             * width, with its height taken from its content.
             */
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    /**
     * colors needs at least as many entries as items, since both are read at the same position.
     */
    override fun onBindViewHolder(holder: NationalityViewHolder, position: Int) {
        (holder.itemView as NationalityQuantityView).bindNationalityQuantity(items[position], colors[position])
    }

    /**
     * The count follows items alone; extra colours are never read.
     */
    override fun getItemCount(): Int = items.size
}
