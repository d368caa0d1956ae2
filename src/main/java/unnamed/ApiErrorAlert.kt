package unnamed

import android.app.Activity

/** Shows the backend's description of [error] in an alert with an OK button. */
fun createAlert(activity: Activity, error: ApiError) = activity.handleApiError(error)

fun handleError(activity: Activity, error: ApiError) = activity.handleApiError(error)

fun showErrorDialog(activity: Activity, error: ApiError) = activity.handleApiError(error)
