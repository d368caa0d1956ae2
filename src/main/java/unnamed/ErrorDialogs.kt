/*
 * Picks the alert for an ApiError, or for its absence, and gives the ErrorInfo alert an extension
 * form.
 */
package unnamed

import android.app.Activity

/** Shows the backend's description of [error] in an alert; without an error, a general message. */
fun showErrorDialog(activity: Activity?, error: ApiError?, onDismiss: (() -> Unit)? = null) {
    if (activity == null) return
    if (error != null) {
        activity.handleApiError(error, onDismiss)
    } else {
        // The cast picks the ErrorInfo overload, whose null error shows the general message.
        showError(activity, null as ErrorInfo?, onDismiss)
    }
}

/** Shows the message of a failed v3 answer in an alert. */
fun Activity.showError(error: ErrorInfo?): Unit = showError(this, error)
