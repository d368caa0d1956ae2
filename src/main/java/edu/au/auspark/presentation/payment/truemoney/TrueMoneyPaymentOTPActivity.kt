/*
 * Runs the OTP step of a TrueMoney payment: after the user enters the OTP, a chain of LiveData
 * observers calls authenticate, then fetchToken with the access token, then makePayment with the
 * resulting token. Each call is fired by the previous call's result. Intent extras supply the
 * phone number, codes, amount and semester. Loading flags from the view model's state show or hide
 * one shared loading dialog, and errors surface as dialogs.
 */
package edu.au.auspark.presentation.payment.truemoney

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import edu.au.auspark.R
import kotlinx.android.synthetic.main.activity_payment_otp.*
import unnamed.PaymentViewModel
import unnamed.PinLockActivity
import unnamed.AlertDialogFactory
import unnamed.getViewModel
import unnamed.showApiError
import unnamed.handleApiError

class TrueMoneyPaymentOTPActivity : PinLockActivity() {
  private val viewModel: PaymentViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

  /**
   * Missing extras fall back to empty strings, so later calls receive "" rather than null.
   */
  private val mobileNumber: String by lazy {
    intent?.getStringExtra("mobileNumber") ?: ""
  }

  private val authCode: String by lazy {
    intent?.getStringExtra("authCode") ?: ""
  }

  private val otpRef: String by lazy {
    intent?.getStringExtra("otpRef") ?: ""
  }

  private val paymentAmount: Float by lazy {
    intent?.getFloatExtra("paymentAmount", 0f) ?: 0f
  }

  private val semester: String by lazy {
    // A missing semester becomes "0/0", which is then passed into the shown details and the
    // payment description.
    intent?.getStringExtra("semester") ?: "0/0"
  }

  private val paidResultMessage: String by lazy {
    intent?.getStringExtra("paidResultMessage") ?: ""
  }

  private fun bindViews() {
    // The trailing lambda handles OTP expiry by showing a dialog whose OK button closes this
    // screen.
    paymentTrueWalletOTPView.showOtpDetails(semester, mobileNumber, paymentAmount, paidResultMessage, otpRef) {
      AlertDialogFactory.create(this) {
        setMessage(resources.getString(R.string.truemoney_otp_expired_message))
        setPositiveButton(android.R.string.ok) {
          finish()
        }
      }.show()
    }

    buttonConfirm.setOnClickListener {
      val otp = paymentTrueWalletOTPView.getOtp()
      if (otp.isEmpty()) {
        AlertDialogFactory.create(this) {
          setTitle(resources.getString(R.string.truemoney_payment_invalid_title))
          setMessage(resources.getString(R.string.truemoney_otp_empty_message))
          setPositiveButton(android.R.string.ok) { }
        }.show()
      } else {
        // Dashes are stripped before authenticating, e.g. "081-234-5678" becomes "0812345678".
        val phone = mobileNumber.filter { it != '-' }
        viewModel.authenticate(phone, authCode, otpRef, otp)
      }
    }

    buttonCancel.setOnClickListener {
      finish()
    }
  }

  private fun observeResults() {
    viewModel.authResult
        .observe(this, Observer {
          // Each step runs only on a non-null result, so a null emission stops the chain quietly.
          if (it != null) {
            viewModel.fetchToken(it.accessToken)
          }
        })

    viewModel.tokenResult
        .observe(this, Observer {
          if (it != null) {
            viewModel.makePayment(
                it.token,
                paymentAmount,
                resources.getString(R.string.truemoney_tuition_fee_description, semester)
            )
          }
        })

    viewModel.paymentResult
        .observe(this, Observer {
          if (it != null) {
            AlertDialogFactory.create(this) {
              setMessage(resources.getString(R.string.truemoney_payment_successfully))
              setPositiveButton(android.R.string.ok) {
                // RESULT_OK is set only when the user acknowledges the success dialog.
                setResult(Activity.RESULT_OK)
                finish()
              }
            }.show()
          }
        })
  }

  private fun observeErrors() {
    // Auth and token errors only show a message and leave the screen open, so the user can retry
    // with another OTP.
    listOf(
        viewModel.authError,
        viewModel.tokenError
    ).forEach { e ->
      e.observe(this, Observer {
        if (it != null) {
          showApiError(it)
        }
      })
    }

    viewModel.paymentError
        .observe(this, Observer {
          if (it != null) {
            // Payment errors are handled with finish passed as the callback, unlike the earlier
            // steps.
            handleApiError(it) {
              finish()
            }
          }
        })
  }

  private fun observeLoading() {
    viewModel.state.let { s ->
      listOf(
          s.trueMoneyAuthLoading,
          s.trueMoneyPaymentCodeLoading,
          s.trueMoneyPaymentLoading
      )
          .forEach {
            // All three flags drive the same dialog, so the latest change wins: a false from one
            // step dismisses it even if another flag is still true.
            it.observe(this, Observer<Boolean> { loading ->
              if (loading == true) loadingDialog.show()
              else loadingDialog.dismiss()
            })
          }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_payment_otp)
    bindViews()
    observeLoading()
    observeResults()
    observeErrors()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancels the OTP countdown so its expiry callback is not left running after the activity
    // ends.
    paymentTrueWalletOTPView.cancelCountdown()
  }
}
