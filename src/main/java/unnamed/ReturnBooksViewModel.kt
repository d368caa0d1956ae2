/*
 * Holds state for returning books through a DataRepository. A nested State pairs a rendering
 * stream of Resource3 values with a loading flag, and private streams hold the result and the
 * error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class ReturnBooksViewModel(private val bookRepository: DataRepository) :
    BaseViewModel() {

    data class State(
        val viewRendering: MutableLiveData<Resource3<Any>> = MutableLiveData(),
        val returnBooksLoading: MutableLiveData<Boolean> = MutableLiveData()
    )

    private val _state = State()
    private val returnBooksResult = MutableLiveData<Any>()
    private val errorData = MutableLiveData<Any>()
}
