package unnamed

import androidx.lifecycle.MutableLiveData

/**
 *  This class is an Android View Model class and it is a state holder for the bill payment screen.
 */
class BillPaymentViewModel(tuBillPaymentRepository: TuBillPaymentRepository) :
    BaseViewModel() {
    /**
     * Holds only the QR code loading flag; payment data lives in separate LiveData fields.
     */
    data class State(
        val generateQRCodeLoading: MutableLiveData<Boolean> = MutableLiveData(),
    )

    val paymentInfo = MutableLiveData<Any>()
    val deviceNumber = MutableLiveData<Any>()
    val billPaymentState = State()
}
