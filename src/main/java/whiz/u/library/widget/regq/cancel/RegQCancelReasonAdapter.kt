/*
 * Shows each reason as a radio button row. The adapter keeps the one chosen index itself, not in
 * the buttons, because rows are recycled. A tap records the row's position and rebinds the old and
 * new rows, so onBindViewHolder checks exactly one button. selectedReason reads the stored index.
 */
package whiz.u.library.widget.regq.cancel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import edu.au.auspark.R

/** The cancel reasons as one group of radio buttons: one reason at a time is chosen. */
class RegQCancelReasonAdapter(
    private val context: Context,
    private val reasons: List<String>
) : RecyclerView.Adapter<RegQCancelReasonAdapter.ReasonViewHolder>() {

    /**
     * Starts with nothing chosen; only a tap sets it.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    class ReasonViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    /** The chosen reason, or "" while none is chosen. */
    fun selectedReason(): String = reasons.getOrNull(selectedPosition) ?: ""

    override fun getItemCount(): Int = reasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder =
        ReasonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_regq_cancel_reason, parent, false) as RadioButton)

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.button.text = reasons[position]
        // Set on every bind, so a recycled button does not keep another row's check.
        holder.button.isChecked = position == selectedPosition
        holder.button.setOnClickListener {
            val previous = selectedPosition
            // The position is read when the button is tapped, because the row may have moved since
            // it was bound.
            selectedPosition = holder.bindingAdapterPosition
            // The old row is rebound to clear its check. This step is skipped for the first
            // choice.
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
    }
}
