package unnamed

import android.content.ComponentCallbacks
import kotlin.reflect.KClass

/**
 * The cast throws ClassCastException at runtime when the receiver is not a ComponentCallbacks.
 */
fun ue.getStoreOwner(): zm3 {
    return nm3.a(this as ComponentCallbacks)
}

fun <T : re> ue.getViewModel(
    clazz: KClass<T>,
    qualifier: xn3?,
    parameters: (() -> vn3)?,
): T {
    return xm3.a(getStoreOwner(), this, clazz, qualifier, parameters)
}
