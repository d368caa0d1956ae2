/*
 * Builds an intent for the given activity class, adds the pairs as extras and starts it from the
 * given context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/** Starts an activity with extras given as name-value pairs. */
object ActivityNavigator {

    @JvmStatic
    fun start(context: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        // bundleOf throws IllegalArgumentException for a value of a type a Bundle cannot hold.
        context.startActivity(Intent(context, activity).putExtras(bundleOf(*params)))
    }

    /**
     * The reified overload takes the class from its type argument and passes the pairs on as an
     * array.
     */
    inline fun <reified T : Activity> start(context: Context, vararg params: Pair<String, Any?>) =
        start(context, T::class.java, params)
}
