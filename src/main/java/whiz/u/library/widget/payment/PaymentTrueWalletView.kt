/*
 * Shows the payment summary for the mobile-number step and reads the number back. Callers fill the
 * view with showPaymentDetails, which also attaches a MobileNumberWatcher to the number field, and
 * read the input through getMobileNumber.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutIds
import unnamed.MobileNumberWatcher
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.formatDecimal
import unnamed.inflateLayout
import whiz.u.library.widget.general.USparkEditText
import whiz.u.library.widget.general.USparkTextView

class PaymentTrueWalletView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(LayoutIds.payment_true_wallet_view)
    }

    /**
     * The watcher is added here rather than in init, so the field gets it only once the details
     * are shown.
     */
    fun showPaymentDetails(semester: String, paymentAmount: Float, paidResultMessage: String) {
        findViewById<USparkEditText>(ViewIds2.etMobileNumber).addTextChangedListener(MobileNumberWatcher(findViewById(ViewIds2.etMobileNumber)))
        findViewById<USparkTextView>(ViewIds2.tvPaymentPeriod).setText(paidResultMessage)
        findViewById<USparkTextView>(ViewIds2.tvTuitionTitle).text = resources.getString(StringIds.tuition_title, semester)
        findViewById<USparkTextView>(ViewIds2.tvTuitionAmount).text = paymentAmount.formatDecimal(2)
    }

    /**
     * Returns the field text as it currently stands, or an empty string if nothing was typed.
     */
    fun getMobileNumber(): String = findViewById<USparkEditText>(ViewIds2.etMobileNumber).text.toString()

}
