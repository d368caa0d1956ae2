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
        // Prefer the logo; fall back to the gateway picture when the logo URL is empty.
        if (!StringUtils.isEmpty(gateway.logoUrl)) {
            ImageBinder.showImageUrl(findViewById<ImageView>(IdRes.ivGateway), gateway.logoUrl)
        } else {
            ImageBinder.showImageUrl(findViewById<ImageView>(IdRes.ivGateway), gateway.gatewayPictureUrl)
        }
        // The localized name wins over the button display title.
        if (!StringUtils.isEmpty(gateway.localizedName)) {
            findViewById<USparkTextView>(IdRes.tvGatewayTitle).text = gateway.localizedName
        } else {
            findViewById<USparkTextView>(IdRes.tvGatewayTitle).text = gateway.buttonDisplayTitle
        }

        // Rebinding replaces the listener, so clicks report the last bound gateway.
        setOnClickListener { onGatewayClicked(gateway) }
    }

}
