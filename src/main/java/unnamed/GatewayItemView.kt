/*
 * Shows one payment gateway as a tappable row: init inflates the layout, then bind sets the image
 * and title, preferring logoUrl and displayName when non-empty, and calls the caller's callback on
 * click.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class GatewayItemView(context: Context)
    :
        ConstraintLayout(context) {
    init {
        LayoutUtils.inflateLayout(this, LayoutRes.itemGateway)
    }

    fun bind(gateway: PaymentGateway, onGatewayClicked: (gateway: PaymentGateway) -> Unit) {
        if (!gateway.logoUrl.isNullOrEmpty()) {
            findViewById<ImageView>(IdRes.ivGateway).showImageUrl(gateway.logoUrl)
        } else {
            findViewById<ImageView>(IdRes.ivGateway).showImageUrl(gateway.gatewayPictureUrl)
        }
        if (!gateway.displayName.isNullOrEmpty()) {
            findViewById<USparkTextView>(IdRes.tvGatewayTitle).text = gateway.displayName
        } else {
            findViewById<USparkTextView>(IdRes.tvGatewayTitle).text = gateway.buttonDisplayTitle
        }

        // Each bind replaces the listener, so a reused view reports only its latest gateway.
        setOnClickListener { onGatewayClicked(gateway) }
    }

}
