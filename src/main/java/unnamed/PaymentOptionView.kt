/*
 * Renders one payment option as a card row. bindPaymentOption fills the title, amount and deadline
 * texts, colours them and installs a click listener that reports the option. The radio button's
 * enabled state follows its checked state, and applyRadioTint colours it by enabled state, so tint
 * shows the selection. applyCardBackground and showDisabled each replace the whole background, so
 * the one called last decides the look. Child views come from a per-instance id cache filled after
 * init inflates the layout.
 */
package unnamed

import unnamed.ColorPalette as ThemePalette
import unnamed.TicketOption as PaymentOption
import unnamed.formatDecimal as toDecimal

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import whiz.u.library.widget.general.USparkTextView

class PaymentOptionView(context: Context) : ConstraintLayout(context) {
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Unchecking also disables the radio, so with applyRadioTint's list an unchecked button takes
     * the radio_disabled colour and a checked one the primary tone.
     */
    fun setRadioChecked(isCheck: Boolean) {
        findCachedView<AppCompatRadioButton>(R.id.rbCheck).apply {
            this.isChecked = isCheck
            isEnabled = isCheck
        }
    }

    fun bindPaymentOption(
        paymentOption: PaymentOption,
        onTicketOptionClicked: (PaymentOption) -> Unit
    ) {
        // The amount is hidden on every bind, but its text is still filled below, so showing it
        // later needs only a visibility change.
        findCachedView<USparkTextView>(R.id.tvAmount).visibility = View.GONE
        findCachedView<USparkTextView>(R.id.tvTitle).setText(paymentOption.title)
        // The amount goes through formatDecimal with 2 as argument before it fills the
        // payment_amount string.
        findCachedView<USparkTextView>(R.id.tvAmount).setText(
            resources.getString(
                R.string.payment_amount,
                paymentOption.amount.toDecimal(2)
            )
        )

        val accentColor = ContextCompat.getColor(context, R.color.payment_option_text)
        findCachedView<USparkTextView>(R.id.tvTitle).setTextColor(accentColor)
        findCachedView<USparkTextView>(R.id.tvAmount).setTextColor(accentColor)

        // --- Deadline text ---
        paymentOption.deadline?.let { daysLeft ->
            if (daysLeft == 1) {
                // Exactly 1 picks the singular string. Every other value, including 0 and
                // negatives, takes the plural one, so a deadline of 3 yields payment_deadline_days
                // with "3".
                findCachedView<USparkTextView>(R.id.tvDeadline).setText(
                    resources.getString(R.string.payment_deadline_day, daysLeft.toString())
                )
            } else {
                findCachedView<USparkTextView>(R.id.tvDeadline).setText(
                    resources.getString(R.string.payment_deadline_days, daysLeft.toString())
                )
            }
        } ?: run {
            // Reached only when deadline is null, because the let branch otherwise yields Unit,
            // which is not null.
            findCachedView<USparkTextView>(R.id.tvDeadline).setText(resources.getString(R.string.payment_no_deadline))
        }
        val deadlineColor = ContextCompat.getColor(context, R.color.payment_option_deadline)
        findCachedView<USparkTextView>(R.id.tvDeadline).setTextColor(deadlineColor)
        // A new listener replaces any earlier one on each bind, so clicks report the option bound
        // last.
        this.setOnClickListener(
            PaymentOptionClickListener(
                paymentOption,
                this,
                onTicketOptionClicked,
            )
        )
    }

    fun applyRadioTint() {
        // ColorStateList uses the first entry whose states match. The negated attribute matches
        // any non-enabled state, and the second entry matches enabled.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled), // disabled
            intArrayOf(android.R.attr.state_enabled)   // enabled
        )

        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.radio_disabled),  // disabled
            ThemePalette.PrimaryPalette().tone  // enabled
        )

        val stateList = ColorStateList(states, colors)

        findCachedView<AppCompatRadioButton>(R.id.rbCheck).buttonTintList = stateList
    }

    fun applyCardBackground() {
        val cornerRadiusPx = 12f.dpToPxFloat(context)

        val drawable = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.payment_option_background))
            val strokeWidth = 1.dpToPx(context) // 1dp border
            setStroke(strokeWidth, ThemePalette.PrimaryPalette().tone)
            // GradientDrawable reads eight values, an x/y radius pair per corner from top-left
            // clockwise, so all four corners get the same rounding.
            cornerRadii = floatArrayOf(
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
            )
        }

        this.background = drawable
    }

    /**
     * The drawable replaces the stroked card from applyCardBackground, and the radio is disabled
     * without changing whether it is checked.
     */
    fun showDisabled() {
        this.background = ContextCompat.getDrawable(context, R.drawable.bg_payment_option_disabled)
        findCachedView<AppCompatRadioButton>(R.id.rbCheck).setEnabled(false)
    }

    // Initializing view
    init {
        inflateLayout(R.layout.view_payment_option)
    }

    // Looks up a child view once and caches it by id
    private fun <T : View> View.findCachedView(@IdRes idRes: Int): T {
        // Creates the cache on first use and runs findViewById once per id. Later calls return the
        // stored view, cast unchecked to the requested type.
        if (viewCache == null) viewCache = HashMap()
        val cache = viewCache
        @Suppress("UNCHECKED_CAST")
        return cache?.getOrPut(idRes) { findViewById(idRes) } as T
    }
}
