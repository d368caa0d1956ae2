/*
 * Inflates the e-wallet registration layout and wires its form: bindRegisterForm prefills the name
 * and citizen-id fields, attaches a mobile number watcher and connects the cancel and continue
 * actions. The terms checkbox gates the continue card. Each check colours the card and installs a
 * validating click handler. Each uncheck greys the card and replaces that handler with a no-op.
 * Continue hands the caller only a validated mobile number with its dashes removed.
 */
package whiz.u.library.widget.krungsri_e_wallet.register

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.EditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.ColorRes
import unnamed.ColorPalette as ColorTheme
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.LayoutUtils
import unnamed.MobileNumberWatcher
import unnamed.StringRes
import unnamed.StringUtils
import whiz.u.library.widget.general.USparkTextView

class KrungsriEWalletRegisterActivityView constructor(
    context: Context,
    attrs: AttributeSet
) :
    ConstraintLayout(context, attrs) {

    init {
        LayoutUtils.inflateLayout(this, LayoutRes.view_krungsri_e_wallet_register)
    }

    fun bindRegisterForm(
        firstName: String,
        lastName: String,
        citizenId: String,
        onContinueClicked: ((String) -> Unit), onCancelClicked: (() -> Unit)
    ) {
        findViewById<EditText>(IdRes.etFirstName).setText(firstName)
        findViewById<EditText>(IdRes.etLastName).setText(lastName)
        findViewById<EditText>(IdRes.etCitizenId).setText(citizenId)

        findViewById<EditText>(IdRes.etMobileNumber).addTextChangedListener(
            MobileNumberWatcher(findViewById<EditText>(IdRes.etMobileNumber))
        )

        // Cancel works whatever the checkbox state is.
        findViewById<CardView>(IdRes.cvCancel).setOnClickListener { onCancelClicked() }

        // The checked-change listener below is registered on the CheckBox that apply returns;
        // until the box is first toggled, this method installs no handler on the continue card.
        findViewById<CheckBox>(IdRes.cbAcceptTermAndCondition).apply {
            // The disabled and enabled states map to the same theme tone, so the checkbox tint
            // does not change with its enabled state.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            )

            val colors = intArrayOf(
                ColorTheme.ThemeColorProvider().tone, ColorTheme.ThemeColorProvider().tone
            )

            buttonTintList = ColorStateList(states, colors)
        }.setOnCheckedChangeListener { checkbox, isChecked ->
            if (isChecked) {
                // Every check builds the continue handler again, replacing whatever handler the
                // card had.
                findViewById<CardView>(IdRes.cvContinue).run {
                    setCardBackgroundColor(ColorTheme.ThemeColorProvider().tone)

                    setOnClickListener { view ->
                        val mobileNo = this@KrungsriEWalletRegisterActivityView
                            .findViewById<EditText>(IdRes.etMobileNumber).text.toString()
                        // The length test counts every character, dashes included, and runs before
                        // the dashes are stripped; for example '012-345-6789' is 12 characters, so
                        // it passes and reaches the callback as '0123456789'.
                        if (StringUtils.isBlank(mobileNo) || mobileNo.length != 12) {
                            // On failure the error is shown on the mobile field and the callback
                            // is not called.
                            this@KrungsriEWalletRegisterActivityView
                                .findViewById<EditText>(IdRes.etMobileNumber).error =
                                resources.getString(StringRes.mobile_number_invalid_error)
                            return@setOnClickListener
                        }

                        onContinueClicked(mobileNo.filter { it != '-' })
                    }
                }

                findViewById<USparkTextView>(IdRes.tvContinue).setTextColor(Color.WHITE)
            } else {
                findViewById<CardView>(IdRes.cvContinue).run {
                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            ColorRes.disabled_button_background
                        )
                    )

                    // An empty listener keeps the card clickable but does nothing, so an earlier
                    // continue handler can no longer fire.
                    setOnClickListener { }
                }

                findViewById<USparkTextView>(IdRes.tvContinue).setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.disabled_button_text
                    )
                )
            }
        }
    }
}
