// Stands in for the retired Kotlin Android Extensions plugin: the views of activity_true_money_payment, found by id.
package kotlinx.android.synthetic.main.activity_true_money_payment

import android.app.Activity
import android.view.View
import edu.au.auspark.R
import whiz.u.library.widget.payment.PaymentTrueWalletView

/**
 * Each of these reads calls findViewById again, whereas the plugin caches an Activity's views
 * after the first lookup.
 */
val Activity.cancel_button: View get() = findViewById(R.id.cancel_button)
val Activity.payment_true_wallet_view: PaymentTrueWalletView get() = findViewById(R.id.payment_true_wallet_view)
val Activity.submit_button: View get() = findViewById(R.id.submit_button)
