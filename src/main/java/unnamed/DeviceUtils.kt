/*
 * Wraps StudentSessionKt.getDeviceId as a static method that Java reaches as
 * DeviceUtils.getDeviceId.
 */
package unnamed

import android.content.Context

/** Reads the id under which this device was registered with the backend. */
object DeviceUtils {

    @JvmStatic
    fun getDeviceId(context: Context): String = StudentSessionKt.getDeviceId(context)
}
