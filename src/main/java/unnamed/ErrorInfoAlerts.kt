/*
 * Each form forwards to the top-level showError(activity, ErrorInfo, onDismiss). They all share
 * its rules: nothing while the activity is finishing, and nothing for code 204.
 */
package unnamed

import android.app.Activity

// The alert of a failed v3 answer (ErrorInfo), in the forms the event screens call it; see
// showError in ErrorHandling.kt.

fun Activity.showError(error: ErrorInfo?, onDismiss: (() -> Unit)? = null) = showError(this, error, onDismiss)

fun Activity.handleError(error: ErrorInfo?) = showError(this, error)

fun Activity.handleErrorInfo(error: ErrorInfo?, onDismiss: (() -> Unit)? = null) = showError(this, error, onDismiss)

fun Activity.showErrorDialog(error: ErrorInfo?) = showError(this, error)
