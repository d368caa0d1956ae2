/*
 * The three overloads read the same facts from Resource, Resource2 and Resource3: whether the data
 * came from cache, whether a refresh is running, its date, whether it counts as having data, and
 * success. They pass these to showUpdateState, which picks the updating, last-updated or failed
 * text. A null resource always shows the updating text.
 */
package unnamed

import android.widget.TextView
import java.util.Date

// The "last updated" line of the screens whose live data hand out Resource, Resource2 or
// Resource3: updating, the time of the shown data, or that updating failed.

fun TextView.showViewStateOf(resource: Resource<*>?) {
    if (resource == null) return showUpdatingData()
    // statusCode is matched as the number 204 or the text "204", so a no-content answer counts as
    // data in either form.
    showUpdateState(resource.source == DataSource.CACHE, resource.isUpdating, resource.date,
        resource.data != null || resource.statusCode == 204 || resource.statusCode == "204", resource.isSuccessful)
}

fun TextView.showViewStateOf(resource: Resource2<*>?) {
    if (resource == null) return showUpdatingData()
    showUpdateState(resource.source == DataSource2.CACHE, resource.isUpdating, resource.date,
        resource.data != null || resource.statusCode == 204, resource.isSuccessful)
}

fun TextView.showViewStateOf(resource: Resource3<*>?) {
    if (resource == null) return showUpdatingData()
    // Here a 204 arrives as the error's code; a null error does not count as 204.
    showUpdateState(resource.source == DataSource2.CACHE, resource.isUpdating, resource.date,
        resource.data != null || resource.error?.code == 204, resource.isSuccessful)
}

/**
 * Cached data shows "updating" while a refresh runs and its time otherwise. Network data shows
 * the current time when it arrived, or the failure text when the answer held none.
 */
private fun TextView.showUpdateState(isCached: Boolean, isUpdating: Boolean?, date: Date?, hasData: Boolean, isSuccessful: Boolean?) {
    if (isCached) {
        // A cached resource whose isUpdating is null changes nothing and leaves the previous text.
        if (isUpdating == true) {
            showUpdatingData()
        } else if (isUpdating == false) {
            showLatestUpdated(date ?: Date())
        }
    } else if (hasData) {
        showLatestUpdated(Date())
    } else if (isSuccessful == false || isSuccessful == null) {
        showUpdateFailed()
    } else {
        showLatestUpdated(date ?: Date())
    }
}
