/*
 * Inflates the transfer layout and binds one transfer screen in bindTransfer. The transfer type
 * picks the title, icon and recipient text. Owner transfers show the formatted account number,
 * while other transfers choose a merchant or wallet title by recipient type and show the recipient
 * as given. A nonzero amount is prefilled and locked, and a zero amount leaves the field editable
 * with formatting on keyboard actions. The next button parses the field text again and passes only
 * a positive value to the caller.
 */
package whiz.u.library.widget.krungsri_e_wallet.transfer

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DrawableRes
import unnamed.NumberFormatUtils as GpaFormatter
import unnamed.IdRes
import unnamed.showImageResource
import unnamed.LayoutRes
import unnamed.LayoutUtils
import unnamed.NumberUtils
import unnamed.PaymentType
import unnamed.StringRes
import unnamed.StringUtils
import unnamed.TransferType
import whiz.u.library.widget.general.USparkEditText
import whiz.u.library.widget.general.USparkTextView

class KrungsriEWalletTransferActivityView constructor(
    context: Context, attrs: AttributeSet
) :
    ConstraintLayout(context, attrs) {

    init {
        LayoutUtils.inflateLayout(this, LayoutRes.view_krungsri_e_wallet_transfer)
    }

    fun bindTransfer(
        transferType: Int,
        toRecipient: String,
        recipientType: String,
        amount: Double,
        onNextClicked: (Float) -> Unit
    ) {
        if (transferType == TransferType.OWNER.type) {
            findViewById<USparkTextView>(IdRes.tvTransferTitle).text =
                resources.getString(StringRes.transfer_owner_account_title).uppercase()

            showImageResource(
                findViewById<ImageView>(IdRes.ivTransfer),
                DrawableRes.ic_transfer_owner
            )

            // append adds to any text already in the field rather than replacing it.
            findViewById<USparkEditText>(IdRes.etToRecipient).text.append(
                NumberUtils.formatAccountNumber(toRecipient)
            )
        } else {
            if (recipientType == PaymentType.MERCHANT.type) {
                findViewById<USparkTextView>(IdRes.tvTransferTitle).text =
                    resources.getString(StringRes.transfer_to_merchant_account_title).uppercase()
            } else {
                findViewById<USparkTextView>(IdRes.tvTransferTitle).text =
                    resources.getString(StringRes.transfer_to_wallet_account_title).uppercase()
            }

            showImageResource(findViewById<ImageView>(IdRes.ivTransfer), DrawableRes.ic_transfer_wallet)

            findViewById<USparkEditText>(IdRes.etToRecipient).text.append(toRecipient)
        }

        // Any nonzero amount, negative included, is shown through formatDecimal with 2 and the
        // field is disabled so the user cannot change it; no editor listener is set in that case.
        if (amount != 0.0) {
            findViewById<USparkEditText>(IdRes.etAmountTransfer).apply {
                setText(GpaFormatter.formatDecimal(amount, 2))
            }.isEnabled = false
        } else {
            // Returning true marks every editor action as handled, whichever action arrives.
            findViewById<USparkEditText>(IdRes.etAmountTransfer).setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    findViewById<USparkEditText>(IdRes.etAmountTransfer).run {
                        // Commas are removed before parsing, so '1,234.5' parses as 1234.5; a
                        // blank field skips both the formatting and the error, but the keyboard is
                        // still hidden.
                        val amount = text.toString().filter { it != ',' }
                        if (!StringUtils.isBlank(amount)) {
                            val value = amount.toFloatOrNull()
                            if (value != null) {
                                // Text that fails to parse keeps its content and only gains an
                                // error.
                                setText(GpaFormatter.formatDecimal(value, 2))
                            } else {
                                error = resources.getString(StringRes.transfer_amount_invalid_error)
                            }
                        }

                        // This function will hide keyboard
                        val inputManager =
                            this@KrungsriEWalletTransferActivityView.context
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(
                            this@KrungsriEWalletTransferActivityView.windowToken,
                            0
                        )
                    }
                }
                true
            }
        }

        findViewById<USparkTextView>(IdRes.tvNext).setOnClickListener { view ->
            findViewById<USparkEditText>(IdRes.etAmountTransfer).run {
                // The check repeats here because a prefilled field, or one never submitted from
                // the keyboard, never went through the editor listener; for example '0' parses but
                // fails the positive test and sets the error, while '1,000' reaches the callback
                // as 1000.0f.
                val amount = text.toString().filter { it != ',' }
                if (StringUtils.isBlank(amount)) {
                    error = resources.getString(StringRes.transfer_amount_invalid_error)
                } else {
                    val value = amount.toFloatOrNull()
                    if (value != null && value > 0) {
                        onNextClicked(value)
                    } else {
                        error = resources.getString(StringRes.transfer_amount_invalid_error)
                    }
                }
            }
        }
    }
}
