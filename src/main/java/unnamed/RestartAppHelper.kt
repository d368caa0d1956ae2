/*
 * Starts MainActivity and passes the settings flag as an extra.
 */
package unnamed

import android.content.Context
import android.content.Intent
import edu.au.auspark.presentation.main.MainActivity

/** Starts the app again from its main screen, so a new theme or language applies to every screen. */
object RestartAppHelper {

    /** [isNavigatedToSetting] opens the settings again once the main screen is up. */
    @JvmStatic
    fun restartApp(context: Context, isNavigatedToSetting: Boolean) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("isNavigatedToSetting", isNavigatedToSetting)
        // CLEAR_TASK needs NEW_TASK. Together they end every open screen of the task and start it
        // anew, and they also let a context that is not an activity start it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}
