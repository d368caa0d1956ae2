/*
 * Declares LiveData for a student bank account screen: two loading flags in State and, for reading
 * and for updating the account, a value field paired with an ErrorInfo field.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class StudentBankAccountViewModel constructor(
    studentRepository: DataRepository2
) : BaseViewModel() {
    data class State(
        val studentBankAccountLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val updateStudentBankAccountLoading: MutableLiveData<Boolean> = MutableLiveData()
    )

    val state = State()
    val studentBankAccount = MutableLiveData<Any>()
    val studentBankAccountError = MutableLiveData<ErrorInfo>()
    val updatedStudentBankAccount = MutableLiveData<Any>()
    val updatedStudentBankAccountError = MutableLiveData<ErrorInfo>()

}
