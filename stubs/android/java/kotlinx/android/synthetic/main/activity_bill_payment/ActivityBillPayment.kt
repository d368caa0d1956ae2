// Stands in for the retired Kotlin Android Extensions plugin: the views of activity_bill_payment, found by id.
package kotlinx.android.synthetic.main.activity_bill_payment

import android.app.Activity
import edu.au.auspark.R
import whiz.u.library.widget.payment.bill_payment.BillPaymentActivityView

/**
 * Looked up on every read here; the plugin caches an Activity's views after the first lookup.
 */
val Activity.bill_payment_view: BillPaymentActivityView get() = findViewById(R.id.bill_payment_view)
