/*
 * Adapts a Kotlin lambda to LiveData's Observer and calls it with every value delivered, including
 * null when T allows it.
 */
package unnamed

import androidx.lifecycle.Observer

/** An Observer written as a lambda that receives each value the live data holds. */
class ValueObserver<T>(private val onValue: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = onValue(value)
}
