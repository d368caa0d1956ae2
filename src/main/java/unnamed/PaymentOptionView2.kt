/*
 * Renders one payment option with a title, an amount, a deadline or paid line, a radio button and
 * a paid badge. bind fills the text and chooses between a paid-by line and a payment period; it
 * also marks the option selectable and clickable only when it is unpaid. Callers then drive the
 * visual state with setRadioChecked, applySelectedBackground, applyDisabledBackground and
 * showDisabledOverlay. None of these reverses another, so each state must be set explicitly.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.widget.general.USparkTextView

class PaymentOptionView2: ConstraintLayout {

    /**
     * Built on first use: a rectangle with all eight corner radii (x and y for four corners) at 16
     * pixels and a 4-pixel stroke.
     */
    private val selectedDrawable: GradientDrawable by lazy{
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f)
        }
        gradientDrawable.setStroke(4,ContextCompat.getColor(context, R.color.paymentOptionSelectedStroke))
        gradientDrawable
    }

    /**
     * Set by bind to the opposite of isPaid, so an unpaid option gives true.
     */
    var selectable = false
    fun isSelectable() = selectable

    /**
     * The radio is enabled only while it is checked, so unchecking it also disables it.
     */
    fun setRadioChecked(isCheck: Boolean) {
        getChildView<AppCompatRadioButton>(R.id.rbCheck).isChecked = isCheck
        getChildView<AppCompatRadioButton>(R.id.rbCheck).isEnabled = isCheck
    }

    constructor(context: Context) : super(context) {
        inflateLayout(R.layout.view_payment_option)
    }

    fun showDisabledOverlay() {
        getChildView<TextView>(R.id.tvDisableView).visibility = View.VISIBLE
    }

    fun bind(paymentOption: PaymentOption, onPaymentOptionClicked: (PaymentOption) -> Unit) {
        getChildView<USparkTextView>(R.id.tvTitle).text = paymentOption.title
        // The amount is formatted to 2 decimal places before it is placed into the string
        // resource.
        getChildView<USparkTextView>(R.id.tvAmount).text = resources.getString(
            R.string.payment_amount,
            formatDecimal(
                paymentOption.amount,
                2
            )
        )

            if (paymentOption.isPaid) {
            // For a paid option with a blank paidBy, tvDeadline is left unchanged and keeps
            // whatever text it held before.
            if(!paymentOption.paidBy.isBlank()){
                paymentOption.deadline?.let { dueDate ->
                    getChildView<USparkTextView>(R.id.tvDeadline).text = resources.getString(
                        R.string.paid_by_deadline_date,
                        paymentOption.paidBy,
                        formatPaymentDate(
                            dueDate
                        ),
                        formatPaymentTime(
                            dueDate
                        )
                    )
                } ?: run {
                    // Without a deadline, the same template is filled with an empty date and time
                    // and then cut at the delimiter string, so only the paid-by part remains; if
                    // the delimiter is absent, substringBefore returns the whole text.
                    val paidByText = resources.getString(
                        R.string.paid_by_deadline_date,
                        paymentOption.paidBy,
                        "",
                        ""
                    )
                    getChildView<USparkTextView>(R.id.tvDeadline).text =
                        paidByText.substringBefore(resources.getString(R.string.date_deadline_delimeter))
                }
                getChildView<USparkTextView>(R.id.tvDeadline).setTextColor(ContextCompat.getColor(context,
                    R.color.textPaid))
            }
            } else {
            // Unpaid options show the start and end date and time of the payment period.
            getChildView<USparkTextView>(R.id.tvDeadline).text = resources.getString(
                R.string.payment_period,
                formatPaymentDate(
                    paymentOption.startDate
                ),
                formatPaymentTime(
                    paymentOption.startDate
                ),
                formatPaymentDate(
                    paymentOption.endDate
                ),
                formatPaymentTime(
                    paymentOption.endDate
                )
            )
        }

        this.selectable = !paymentOption.isPaid
        if (paymentOption.isPaid) {
            // INVISIBLE keeps the radio's layout space, so the paid badge appears without shifting
            // the row.
            getChildView<AppCompatRadioButton>(R.id.rbCheck).visibility = View.INVISIBLE
            getChildView<USparkTextView>(R.id.tvPaid).visibility = View.VISIBLE
        } else {
            // Only unpaid options set a click listener here.
            setOnClickListener {
                onPaymentOptionClicked(paymentOption)
            }
        }

    }

    fun applySelectedBackground()  {
        background = selectedDrawable
    }

    /**
     * Swaps in the disabled drawable and disables the radio without changing its checked state.
     */
    fun applyDisabledBackground()  {
        background = ContextCompat.getDrawable(context,R.drawable.layout_item_kai_pay_disable)
        getChildView<AppCompatRadioButton>(R.id.rbCheck).isEnabled = false
    }

    /**
     * Children are cached by resource id on first lookup and reused by every later call.
     */
    val viewCache = hashMapOf<Int, View?>()
    inline fun <reified T> getChildView(resId: Int): T {
        val viewWidget = viewCache[resId] ?: findViewById<View>(resId).apply {
            viewCache[resId] = this
        }
        return viewWidget as T
    }

}
