/*
 * A receipt row that inflates its layout once at construction and is refilled by bindInvoice,
 * which can be called again when the view is reused.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

/** One receipt of the tuition payments: its title, number, date and amount; a tap opens the receipt. */
class PaymentReceiptView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(this, R.layout.view_payment_receipt)
    }

    fun bindInvoice(invoice: Invoice, onShowReceiptClicked: (String) -> Unit) {
        findViewById<USparkTextView>(R.id.tvTitle).text = invoice.title
        findViewById<USparkTextView>(R.id.tvSubTitle).text =
            resources.getString(R.string.payment_receipt_detail, invoice.receiptNumber, formatPaymentDate(invoice.paidAt))
        findViewById<USparkTextView>(R.id.tvAmount).text = invoice.amount.formatDecimal(2)
        // Setting the listener on each bind replaces the previous one, so a reused row opens the
        // url of the invoice it now shows.
        setOnClickListener { onShowReceiptClicked(invoice.url) }
    }
}
