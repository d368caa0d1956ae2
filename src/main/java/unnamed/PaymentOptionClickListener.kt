/*
 * Each click passes the option given at construction to the callback, whichever view was clicked.
 */
package unnamed

import unnamed.TicketOption as PaymentOption

import android.view.View

class PaymentOptionClickListener(
    private val paymentOption: PaymentOption,
    paymentOptionView: PaymentOptionView,
    private val onTicketOptionClicked: (PaymentOption) -> Unit,
): View.OnClickListener {
    override fun onClick(view: View?) {
        onTicketOptionClicked(paymentOption)
    }
}
