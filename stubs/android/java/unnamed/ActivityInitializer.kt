// Stand-in for the analytics service's per-screen start, which can't be had here: it logs the
// screen locally.
package unnamed

import android.app.Activity
import android.util.Log

/**
 * Only logs the activity's class name.
 */
object ActivityInitializer {
    @JvmStatic
    fun initialize(activity: Activity) {
        Log.d("ActivityInitializer", "screen: " + activity.javaClass.simpleName)
    }
}
