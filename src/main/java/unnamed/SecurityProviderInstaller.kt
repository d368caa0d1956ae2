/*
 * A one-call wrapper over ProviderInstaller; installIfNeeded runs synchronously and throws when
 * Google Play services are missing or need repair.
 */
package unnamed

import android.content.Context
import com.google.android.gms.security.ProviderInstaller

/** Updates the security provider through Google Play services. */
object SecurityProviderInstaller {
    fun install(context: Context) = ProviderInstaller.installIfNeeded(context)
}
