/*
 * Chooses one of two row views for the whole list, based on whether a checked handler was given.
 * Without a handler, each row is a wrap-sized AudienceView bound to its audience. With a handler,
 * each row is a full-width AudienceItemView whose click flips its check mark and reports the new
 * state. The list is fixed when the adapter is built.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Audience groups. Without [checkedHandler] they show as names (the event form's chosen
 * audiences); with it as rows a tap checks or unchecks, reporting the position and the new state.
 */
class AudienceAdapter(
    private val context: Context,
    private val audiences: List<Audience>,
    private val checkedHandler: ((Int, Boolean) -> Unit)? = null,
) : RecyclerView.Adapter<AudienceAdapter.AudienceViewHolder>() {

    class AudienceViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudienceViewHolder {
        /**
         * Every row uses the same view type, so the handler alone decides the kind of view, and
         * binding then dispatches on the view's class.
         */
        val view = if (checkedHandler == null) {
            AudienceView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        } else {
            AudienceItemView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        return AudienceViewHolder(view)
    }

    override fun onBindViewHolder(holder: AudienceViewHolder, position: Int) {
        val audience = audiences[position]
        when (val view = holder.itemView) {
            is AudienceView -> view.bindAudience(audience)
            is AudienceItemView -> {
                view.bind(context, audience)
                view.setOnClickListener {
                    if (view.isChecked()) view.hideChecked() else view.showChecked()
                    // adapterPosition is read when the click happens, so it follows moves made
                    // after binding. It can be NO_POSITION (-1) while the row is being removed.
                    // The state is flipped first, so the handler receives the state that follows
                    // the tap.
                    checkedHandler?.invoke(holder.adapterPosition, view.isChecked())
                }
            }
        }
    }

    override fun getItemCount(): Int = audiences.size
}
