/*
 * Wraps a fixed list of gateways for a RecyclerView. Each row is a GatewayItemView built in code.
 * Binding hands the row its gateway together with the click callback, so the tap is handled by
 * whoever created the adapter. The list is only read by position and is never changed here.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The payment gateways of the tuition screen, one [GatewayItemView] each; a tap picks the gateway. */
class PaymentGatewayAdapter(
    private val context: Context,
    private val gateways: List<PaymentGateway>,
    private val onGatewayClicked: (PaymentGateway) -> Unit
) : RecyclerView.Adapter<PaymentGatewayAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = gateways.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = GatewayItemView(context)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list binds nothing.
        val gateway = gateways.getOrNull(position) ?: return
        (holder.itemView as? GatewayItemView)?.bind(gateway, onGatewayClicked)
    }
}
