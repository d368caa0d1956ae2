/*
 * Builds one PaymentOptionView2 row per payment option, marks unavailable rows with an overlay,
 * and keeps a single row selected. showPaymentOptions rebuilds the list and picks a default. A tap
 * on an available row calls setSelection and then the caller's callback, and
 * defaultSelectedPaymentOption exposes the default picked during the last build.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.view_payment_option_item_block.view.*

import unnamed.PaymentOption
import unnamed.PaymentOptionView2
import unnamed.R
import unnamed.inflateLayout

class PaymentOptionItemBlockView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(
    context, attrs
) {
    private var defaultSelectedOption: PaymentOption? = null

    init {
        inflateLayout(R.layout.view_payment_option_item_block)
    }

    /**
     * Reports the default chosen during the last build, not the option the user later tapped.
     */
    val defaultSelectedPaymentOption: PaymentOption?
        get() = defaultSelectedOption


    fun showPaymentOptions(
        paymentOptions: List<PaymentOption>,
        onPaymentOptionSelected: (PaymentOption) -> Unit
    ) {
        // Rows and the previous default are cleared so a rebuild cannot keep a stale selection.
        llPaymentOption.removeAllViews()
        defaultSelectedOption = null
        // Only the first available, unpaid option becomes the default selection
        var hasDefaultSelection = false
        paymentOptions.forEachIndexed { index, option ->
            val view = PaymentOptionView2(llPaymentOption.context)
            // Every row starts with the unselected background, and setSelection replaces it only
            // on the chosen row.
            view.applyDisabledBackground()
            if (!option.isAvailable)
                view.showDisabledOverlay()
            // Taps on unavailable rows are ignored, and setSelection runs before the callback.
            view.bind(option) { item ->
                if (item.isAvailable) {
                    setSelection(index)
                    onPaymentOptionSelected(item)
                }
            }
            llPaymentOption.addView(view)
            // For example, options [available paid, available unpaid, unavailable unpaid] make
            // index 1 the default. setSelection runs here while later rows are not yet added, so
            // those rows keep the background set above.
            if (option.isAvailable && !hasDefaultSelection && !option.isPaid) {
                defaultSelectedOption = option
                setSelection(index)
                hasDefaultSelection = true
            }
        }
    }

    /**
     * Rows whose isSelectable() is not true are left untouched. The cast requires every child to
     * be a PaymentOptionView2.
     */
    private fun setSelection(selectedIndex: Int) {
        for (i in 0 until llPaymentOption.childCount) {
            val child = llPaymentOption.getChildAt(i) as PaymentOptionView2
            if (child.isSelectable() == true) {
                if (i == selectedIndex) {
                    child.setRadioChecked(true)
                    child.applySelectedBackground()
                } else {
                    child.setRadioChecked(false)
                    child.applyDisabledBackground()
                }
            }
        }
    }
}
