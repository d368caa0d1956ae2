/*
 * Helpers that resolve a ViewModel from a ViewModelStoreOwner through Koin, either by KClass or by
 * reified type.
 */
package unnamed

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel

fun ViewModelStoreOwner.getStoreOwner(): ViewModelOwner {
    // The receiver must also implement ComponentCallbacks or the cast throws; the saved-state
    // owner is passed only when the receiver is one, otherwise null.
    return ViewModelOwner.from(this, (this as ComponentCallbacks) as? SavedStateRegistryOwner)
}

fun <T : ViewModel> ViewModelStoreOwner.getViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: (() -> DefinitionParameters)? = null,
): T {
    return koinViewModel(qualifier, null, clazz, parameters)
}

/**
 * Forwards the reified type's KClass with no qualifier or parameters.
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.getViewModel(): T = getViewModel(T::class)
