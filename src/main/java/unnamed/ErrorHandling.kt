/*
 * Every alert here is built with AlertDialogFactory, made non-cancelable and guarded against a
 * finishing activity. The many short functions only forward to handleApiError or to the two
 * showError overloads, under different receivers and names. The ApiError forms read description
 * and the ErrorInfo form reads message. A missing text falls back to the general error string.
 */
package unnamed

import android.app.Activity
import edu.au.auspark.R

/** Shows the backend's description of [error] in an alert; OK calls [onDismiss]. */
fun Activity.handleApiError(error: ApiError, onDismiss: (() -> Unit)? = null) {
    if (isFinishing) return
    AlertDialogFactory.create(this, error.description ?: getString(R.string.general_alertmessage_somethingwentwrong_title)) {
        // Back presses and outside taps do not close the alert, so OK, and with it onDismiss, is
        // the way out.
        setCancelable(false)
        setPositiveButton(android.R.string.ok) { onDismiss?.invoke() }
    }.show()
}

/** Shows the message of a failed v3 answer in an alert; OK calls [onDismiss]. A 204 (no data) is no failure. */
fun showError(activity: Activity?, error: ErrorInfo?, onDismiss: (() -> Unit)? = null) {
    // Nothing is shown for a null activity or a finishing one. An error with code 204 is dropped
    // silently, while a null error still shows the general message.
    if (activity == null || activity.isFinishing || error?.code == 204) return
    AlertDialogFactory.create(activity, error?.message ?: activity.getString(R.string.general_alertmessage_somethingwentwrong_title)) {
        setCancelable(false)
        setPositiveButton(android.R.string.ok) { onDismiss?.invoke() }
    }.show()
}

/** Shows the backend's description of [error] in an alert; nothing without an activity. */
fun Activity?.showApiError(error: ApiError) {
    this?.handleApiError(error)
}

/**
 * Without its own JVM name, this would clash with the nullable-receiver showApiError, which also
 * compiles to showApiError(Activity, ApiError).
 */
@JvmName("showApiErrorFor")
fun showApiError(activity: Activity, error: ApiError) = activity.handleApiError(error)

/** Shows the backend's description of [error] in an alert; OK calls [onDismiss]. */
fun showError(activity: Activity?, error: ApiError?, onDismiss: (() -> Unit)? = null) {
    if (activity == null || activity.isFinishing) return
    AlertDialogFactory.create(activity, error?.description ?: activity.getString(R.string.general_alertmessage_somethingwentwrong_title)) {
        setCancelable(false)
        setPositiveButton(android.R.string.ok) { onDismiss?.invoke() }
    }.show()
}

/** Shows the backend's description of [error] in an alert whose OK tries again with [onRetry]. */
fun showErrorWithRetry(activity: Activity?, error: ApiError?, onRetry: () -> Unit) = showError(activity, error, onRetry)

/** Shows the backend's description of [error] in an alert; OK calls [onDismiss]. */
@JvmName("showErrorOn")
fun Activity.showError(error: ApiError?, onDismiss: (() -> Unit)? = null) = showError(this, error, onDismiss)

fun handleApiError(activity: Activity, error: ApiError) = activity.handleApiError(error)

fun Activity.showErrorDialog(error: ApiError?) = showError(this, error)

/** Shows the backend's description of [error] in an alert whose OK calls [onAction]. */
fun Activity.showErrorWithAction(error: ApiError?, onAction: () -> Unit) = showError(this, error, onAction)

fun Activity.showApiErrorThen(error: ApiError, onDismiss: () -> Unit) = handleApiError(error, onDismiss)

/** Shows the backend's description of [error]; the user tries again ([onRetry]) or gives up ([onCancel]). */
fun Activity.showRetryableError(error: ApiError, onRetry: () -> Unit, onCancel: () -> Unit) {
    if (isFinishing) return
    AlertDialogFactory.create(this, error.description ?: getString(R.string.general_alertmessage_somethingwentwrong_title)) {
        setCancelable(false)
        // Try again calls onRetry and Cancel calls onCancel. Since the alert is not cancelable,
        // the user must pick one of them.
        setPositiveButton(R.string.general_alertchoice_try_again) { onRetry() }
        setNegativeButton(android.R.string.cancel) { onCancel() }
    }.show()
}
