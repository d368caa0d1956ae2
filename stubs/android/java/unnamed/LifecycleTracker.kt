// Stand-in for the app-events service that counts app starts and resumes, which can't be had
// here: it logs locally.
package unnamed

import android.app.Application
import android.util.Log

/**
 * Only logs the package name.
 */
object LifecycleTracker {
    @JvmStatic
    fun track(application: Application) {
        Log.d("LifecycleTracker", "active: " + application.packageName)
    }
}
