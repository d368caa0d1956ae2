/*
 * Requests a QR code and exposes the generating flag, the QR string and any error as LiveData.
 * Every emission clears the flag and then posts either the code string or, when the response or
 * its data is null, the error, which is null when the response itself is null.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class QrCodeViewModel(
    private val qrCodeRepository: QrCodeRepository2
): BaseViewModel() {

    val state = State(qrCodeGenerating = MutableLiveData())

    val qrCode = MutableLiveData<String>()
    val qrCodeError = MutableLiveData<ApiErrorResponse>()

    data class State(
        val qrCodeGenerating: MutableLiveData<Boolean>
    )

    fun fetchQrCode() {
        state.qrCodeGenerating.value = true
        // Each fetchQrCode call attaches another observer that stays subscribed for all later
        // emissions.
        qrCodeRepository.getQrCode().observeForever(object : Observer<ApiResult<QrCodeResponse>?> {
            override fun onChanged(apiResponse: ApiResult<QrCodeResponse>?) {
                state.qrCodeGenerating.value = false
                val data = apiResponse?.data
                if (data != null) {
                    qrCode.value = data.qrCode
                } else {
                    qrCodeError.value = apiResponse?.error
                }
            }
        })
    }

}
