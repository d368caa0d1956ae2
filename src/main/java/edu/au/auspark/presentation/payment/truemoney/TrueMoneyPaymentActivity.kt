/*
 * Collects a mobile number for a wallet payment and starts the OTP step. A submit click validates
 * the number and asks the view model for an OTP. When the response arrives, the OTP activity opens
 * with the number, auth code, OTP reference and payment details under request code 995. A
 * RESULT_OK from that activity is passed back to this screen's caller and closes this screen, so
 * the caller sees success only after the OTP step succeeds.
 */
package edu.au.auspark.presentation.payment.truemoney

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import edu.au.auspark.R
import kotlinx.android.synthetic.main.activity_true_money_payment.*
import unnamed.AlertDialogFactory
import androidx.lifecycle.Observer
import unnamed.PaymentViewModel
import unnamed.PinLockActivity
import unnamed.getViewModel
import unnamed.showApiError

class TrueMoneyPaymentActivity : PinLockActivity() {

    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<PaymentViewModel>()
    }

    /**
     * Matched in onActivityResult to recognise the OTP screen's result.
     */
    private val otpRequestCode = 995
    private val semester by lazy {
        intent?.getStringExtra("semester").orEmpty()
    }
    private val paymentAmount by lazy {
        intent.getFloatExtra("paymentAmount", 0f)
    }
    private val paidResultMessage by lazy {
        intent?.getStringExtra("paidResultMessage").orEmpty()
    }
    /**
     * Assigned only in the submit handler, before requestOtp is called, and read by the OTP
     * navigation observer. It keeps the text as typed, dashes included, while the request gets the
     * stripped form.
     */
    private lateinit var mobileNumber: String

    private fun setupListeners() {
        submit_button.setOnClickListener {
            mobileNumber = payment_true_wallet_view.getMobileNumber()
            // Dashes are stripped before the number is validated and sent
            val whitespacesRemoved = mobileNumber.replace("-", "")
            // After stripping, fewer than ten characters is rejected. For example, 081-234-567
            // becomes 081234567, which has nine characters and shows the dialog, while
            // 081-234-5678 becomes ten characters and goes to requestOtp.
            if (whitespacesRemoved.isBlank() || whitespacesRemoved.length < 10) {
                AlertDialogFactory.create(this) {
                    setTitle(resources.getString(R.string.truemoney_payment_invalid_title))
                    setMessage(resources.getString(R.string.truemoney_payment_incorrect_message))
                    setPositiveButton(android.R.string.ok) {}
                }.show()
            } else {
                presenter.requestOtp(whitespacesRemoved)
            }
        }

        cancel_button.setOnClickListener {
            finish()
        }

        // A missing semester or message shows as an empty string, and a missing amount shows as
        // 0f.
        payment_true_wallet_view.showPaymentDetails(
                semester = semester,
                paymentAmount = paymentAmount,
                paidResultMessage = paidResultMessage)
    }

    private fun observeOtpNavigation() {
        presenter.otpRequest.observe(this, Observer { otpRequest ->
            otpRequest?.let { response ->
                Intent(this, TrueMoneyPaymentOTPActivity::class.java).apply {
                    putExtra("mobileNumber", mobileNumber)
                    putExtra("authCode", response.authCode())
                    putExtra("paidResultMessage", paidResultMessage)
                    putExtra("otpRef", response.otpRef())
                    putExtra("paymentAmount", paymentAmount)
                    putExtra("semester", semester)

                    // Inside apply, this is the Intent being built, not the activity.
                    startActivityForResult(this, otpRequestCode)
                }
            }
        })
    }

    private fun observeErrors() {
        presenter.otpError.observe(this, Observer { error ->
            error?.let { apiError ->
                showApiError(apiError)
            }
        })
    }

    private fun observeLoading() {
        presenter.state.trueMoneyLoading.observe(this, Observer { isLoading ->
            if (isLoading == true) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancelled OTP screen, leaves this screen open so the number
        // can be submitted again.
        if (requestCode == otpRequestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_true_money_payment)

        setupListeners()
        observeLoading()
        observeOtpNavigation()
        observeErrors()
    }
}
