package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/** The base of the app's view models. */
abstract class BaseViewModel : ViewModel() {
    private var detachLatest: (() -> Unit)? = null

    /**
     * Observes [source] in place of the source given to the previous call, so a late answer to an
     * earlier request can't overwrite a newer one; the last observer is removed in onCleared.
     */
    protected fun <T> observeLatest(source: LiveData<T>, observer: Observer<T>) {
        detachLatest?.invoke()
        source.observeForever(observer)
        detachLatest = { source.removeObserver(observer) }
    }

    override fun onCleared() {
        detachLatest?.invoke()
        detachLatest = null
        super.onCleared()
    }
}
