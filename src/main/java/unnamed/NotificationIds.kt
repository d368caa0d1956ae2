/*
 * Keeps a counter in the private "notification" preferences. The first call returns 1, the next 2,
 * and so on.
 */
package unnamed

import android.content.Context

/** A new id for each notification, so that a new one does not replace the last. */
fun notificationId(context: Context): Int {
    val preferences = context.getSharedPreferences("notification", Context.MODE_PRIVATE)
    val id = preferences.getInt("lastId", 0) + 1
    preferences.edit().putInt("lastId", id).apply()
    return id
}
