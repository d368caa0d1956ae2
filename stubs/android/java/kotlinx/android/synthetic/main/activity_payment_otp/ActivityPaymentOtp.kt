// Stands in for the retired Kotlin Android Extensions plugin: the views of activity_payment_otp, found by id.
package kotlinx.android.synthetic.main.activity_payment_otp

import android.app.Activity
import android.view.View
import edu.au.auspark.R
import whiz.u.library.widget.payment.PaymentTrueWalletOTPView

/**
 * Each of these reads calls findViewById again, whereas the plugin caches an Activity's views
 * after the first lookup.
 */
val Activity.buttonCancel: View get() = findViewById(R.id.buttonCancel)
val Activity.buttonConfirm: View get() = findViewById(R.id.buttonConfirm)
val Activity.paymentTrueWalletOTPView: PaymentTrueWalletOTPView get() = findViewById(R.id.paymentTrueWalletOTPView)
