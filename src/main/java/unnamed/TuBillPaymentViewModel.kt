/*
 * Declares LiveData for producing a bill-payment QR code: a loading flag, a zxing QRCode result
 * and an API error, none of which this class writes itself.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.zxing.qrcode.encoder.QRCode

class TuBillPaymentViewModel(
    private val tuBillPaymentRepository: TuBillPaymentRepository
) : BaseViewModel() {

    val state = State(
        generateQRCodeLoading = MutableLiveData()
    )

    val qrCodeMutableLiveData = MutableLiveData<QRCode>()

    val qrCodeMutableLiveDataError = MutableLiveData<ApiError>()

    data class State(
        val generateQRCodeLoading: MutableLiveData<Boolean>
    )

}
