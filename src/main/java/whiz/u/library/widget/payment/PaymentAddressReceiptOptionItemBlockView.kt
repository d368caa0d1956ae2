/*
 * Inflates the receipt address option block layout and exposes a fixed two-item list of Boolean
 * choices, false then true.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.R
import unnamed.inflateLayout

class PaymentAddressReceiptOptionItemBlockView(
    context: Context?,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val booleanChoices: List<Boolean> = listOf(false, true)

    init {
        inflateLayout(R.layout.view_payment_address_receipt_option_item_block)
    }
}
