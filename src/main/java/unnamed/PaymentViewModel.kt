/*
 * Drives four wallet repository calls (OTP request, OTP verification, profile fetch and payment),
 * each with its own loading flag in State and its own result and error LiveData. Every method
 * follows the same path: set its flag true, observe the returned LiveData forever, then on each
 * emission clear the flag and publish either the data or the error. The class enforces no order
 * between the calls, and each depends only on its arguments.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class PaymentViewModel(
  private val repository: WalletRepository,
) : BaseViewModel() {
  data class State(
    val trueMoneyLoading: MutableLiveData<Boolean> = MutableLiveData(),
    val trueMoneyAuthLoading: MutableLiveData<Boolean> = MutableLiveData(),
    val trueMoneyPaymentCodeLoading: MutableLiveData<Boolean> = MutableLiveData(),
    val trueMoneyPaymentLoading: MutableLiveData<Boolean> = MutableLiveData(),
  )

  val state = State()
  val otpRequest: MutableLiveData<RequestOtpResponse?> = MutableLiveData()
  val otpError: MutableLiveData<ApiError?> = MutableLiveData()
  val authResult: MutableLiveData<TrueMoneyPaymentVerification?> = MutableLiveData()
  val authError: MutableLiveData<ApiError?> = MutableLiveData()
  val tokenResult: MutableLiveData<ProfileResponse?> = MutableLiveData()
  val tokenError: MutableLiveData<ApiError?> = MutableLiveData()
  val paymentResult: MutableLiveData<PaymentResponse?> = MutableLiveData()
  val paymentError: MutableLiveData<ApiError?> = MutableLiveData()

  fun authenticate(
    trueMoneyAccount: String,
    authenCode: String,
    otpRef: String,
    otpCode: String,
  ) {
    state.trueMoneyAuthLoading.value = true
    repository
      .verifyOtp(
        trueMoneyAccount,
        authenCode,
        otpRef,
        otpCode,
      ).observeForever {
        state.trueMoneyAuthLoading.value = false
        val data = it?.data
        if (data != null) {
          authResult.value = data
        } else {
          // An error that is not an ApiError, or a null response, posts null to authError.
          authError.value = it?.error as? ApiError
        }
      }
  }

  fun requestOtp(mobileNumber: String) {
    state.trueMoneyLoading.value = true
    repository
      .requestOtp(mobileNumber)
      .observeForever {
        state.trueMoneyLoading.value = false
        val data = it?.data
        if (data != null) {
          otpRequest.value = data
        } else {
          otpError.value = it?.error as? ApiError
        }
      }
  }

  /**
   * The result comes from getProfile and is published to tokenResult under the
   * trueMoneyPaymentCodeLoading flag.
   */
  fun fetchToken(accessToken: String) {
    state.trueMoneyPaymentCodeLoading.value = true
    repository
      .getProfile(accessToken)
      .observeForever {
        state.trueMoneyPaymentCodeLoading.value = false
        val data = it?.data
        if (data != null) {
          tokenResult.value = data
        } else {
          tokenError.value = it?.error as? ApiError
        }
      }
  }

  fun makePayment(
    paymentCode: String,
    amount: Float,
    description: String,
  ) {
    // amount is passed to the repository as a Float with no rounding or checks here.
    state.trueMoneyPaymentLoading.value = true
    repository
      .makePayment(paymentCode, amount, description)
      .observeForever {
        state.trueMoneyPaymentLoading.value = false
        val data = it?.data
        if (data != null) {
          paymentResult.value = data
        } else {
          paymentError.value = it?.error as? ApiError
        }
      }
  }
}
