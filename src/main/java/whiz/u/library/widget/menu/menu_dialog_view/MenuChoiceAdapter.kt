/*
 * Binds a Builder's choice strings to ChoiceView rows of a RecyclerView. There is one row per
 * choice. Each bound row gets its choice and the click callback through bindChoice. It also gets
 * the colour at the same index in colorsList, when that list is long enough.
 */
package whiz.u.library.widget.menu.menu_dialog_view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.ChoiceView
import unnamed.ViewIds2
import whiz.u.library.widget.general.USparkTextView

/**
 * The choices of a menu dialog, one row each; a row's text takes the colour at its index in the
 * configuration, when there is one. A tap hands the choice to [onChoiceClicked].
 */
class MenuChoiceAdapter(
    private val context: Context,
    private val configBuilder: Builder,
    private val onChoiceClicked: (String) -> Unit
) : RecyclerView.Adapter<MenuChoiceAdapter.ChoiceViewHolder>() {

    /** The choices and the colours of their texts, in the same order. */
    class Builder(
        val choicesList: List<String>,
        val colorsList: List<Int>
    )

    /**
     * Keeps the ChoiceView typed, so binding needs no cast.
     */
    class ChoiceViewHolder(val choiceView: ChoiceView) : RecyclerView.ViewHolder(choiceView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder =
        ChoiceViewHolder(ChoiceView(context).apply {
            /**
             * Rows fill the list's width and take their content's height.
             */
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        // getItemCount is the size of choicesList, so position is always a valid index here.
        val choice = configBuilder.choicesList[position]
        holder.choiceView.bindChoice(choice, onChoiceClicked)
        // A shorter colours list leaves later rows uncoloured by this call. With 3 choices and 1
        // colour, rows 1 and 2 are not recoloured.
        configBuilder.colorsList.getOrNull(position)?.let {
            holder.choiceView.findViewById<USparkTextView>(ViewIds2.tvTitle).setTextColor(it)
        }
    }

    override fun getItemCount(): Int = configBuilder.choicesList.size
}
